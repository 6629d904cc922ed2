// Stand-in for Minecraft's AbstractContainerMenu: slots, data slots and moving stacks between slots.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected static void checkContainerSize(Container container, int minSize) {
        if (container.getContainerSize() < minSize)
            throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + minSize);
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    // Nothing is sent to a client here: the client menu reads the block entity's own data.
    protected void addDataSlots(ContainerData data) {
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    // First tops up stacks of the same item, then fills empty slots that accept the stack.
    protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        // Unlike Minecraft, the second pass here can fill several empty slots, while Minecraft
        // puts the rest into the first empty slot and stops; Minecraft also runs the first pass
        // only for stackable items.
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack there = slot.getItem();
                if ((pass == 0) == there.isEmpty() || !slot.mayPlace(stack) || !there.isEmpty() && !ItemStack.isSameItemSameComponents(stack, there))
                    continue;
                int count = Math.min(stack.getCount(), Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - there.getCount());
                if (count <= 0)
                    continue;
                if (there.isEmpty()) {
                    slot.set(stack.split(count));
                } else {
                    there.grow(count);
                    stack.shrink(count);
                    slot.setChanged();
                }
                moved = true;
            }
        }
        return moved;
    }
}
