/*
 * Links a coke oven block entity to a player's inventory for the oven screen. The server builds it
 * with the entity and its data, and the client rebuilds it from the position the server sends.
 * Player slots are added before the oven's two slots, so the index checks in quickMoveStack rely
 * on that order, and two synced data values drive the progress arrow.
 */
package com.renleno.newbigtree.cokeoven;

import com.renleno.newbigtree.eventbus.ModBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ModCokeMenu extends AbstractContainerMenu {
    // slots 0 to 35: player inventory and hotbar, then the oven's input and output
    private static final int PLAYER_SLOTS = 36;
    public final ModCokeEntity blockEntity;
    private final ContainerData data;

    // client side: the server wrote the oven's position
    public ModCokeMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        // Reads the position written by player.openMenu(cokeEntity, pos) in ModCokeOven and looks
        // up the entity at that spot in the client's own level.
        this(containerId, inventory, (ModCokeEntity) inventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    private ModCokeMenu(int containerId, Inventory inventory, ModCokeEntity blockEntity) {
        this(containerId, inventory, blockEntity, blockEntity.data);
    }

    public ModCokeMenu(int containerId, Inventory inventory, ModCokeEntity blockEntity, ContainerData data) {
        super(ModBlockEntity.COKE_MENU.get(), containerId);
        // Throws if the oven offers fewer than two slots, because two of its slots are bound
        // below.
        checkContainerSize(blockEntity, 2);
        this.blockEntity = blockEntity;
        this.data = data;

        // Inventory rows 1 to 3 (indices 9 to 35) are laid out in 18-pixel steps. For example, row
        // 1, column 3 is inventory index 21, drawn at x 62, y 102.
        for (int row = 0; row < 3; ++row)
            for (int column = 0; column < 9; ++column)
                addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        for (int column = 0; column < 9; ++column)
            addSlot(new Slot(inventory, column, 8 + column * 18, 142));

        addSlot(new Slot(blockEntity, ModCokeEntity.INPUT_SLOT, 56, 35));
        addSlot(new Slot(blockEntity, ModCokeEntity.OUTPUT_SLOT, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Rejects every stack the player tries to put into the output slot.
                return false;
            }
        });
        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    public int getScaledArrowProgress() {
        int progress = data.get(0);
        int maxProgress = data.get(1);
        int arrowPixelSize = 24;
        // Gives the arrow width in pixels, from 0 to 24 while progress stays within the maximum.
        // For example, progress 36 of 72 gives 36 * 24 / 72 = 12. A zero maximum returns 0 rather
        // than dividing by zero.
        return maxProgress != 0 && progress != 0 ? progress * arrowPixelSize / maxProgress : 0;
    }

    // shift-click: inventory to the oven's input, oven to the inventory
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot source = slots.get(index);
        if (!source.hasItem())
            return ItemStack.EMPTY;
        ItemStack stack = source.getItem();
        // stack is the slot's live stack and moveItemStackTo shrinks it in place, so the copy
        // keeps the original count for the return value.
        ItemStack copy = stack.copy();
        if (index < PLAYER_SLOTS) {
            // The end index is exclusive, so 36 to 38 targets exactly the oven's two slots.
            if (!moveItemStackTo(stack, PLAYER_SLOTS, PLAYER_SLOTS + 2, false))
                return ItemStack.EMPTY;
        } else if (!moveItemStackTo(stack, 0, PLAYER_SLOTS, false)) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty())
            source.set(ItemStack.EMPTY);
        else
            source.setChanged();
        return copy;
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(blockEntity, player);
    }
}
