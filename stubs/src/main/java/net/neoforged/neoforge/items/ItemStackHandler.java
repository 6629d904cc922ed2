// Stand-in for NeoForge's ItemStackHandler: slots of item stacks, saved to and loaded from a CompoundTag.
package net.neoforged.neoforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    public int getSlots() {
        return stacks.size();
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(amount, existing.getCount());
        if (taken <= 0)
            return ItemStack.EMPTY;
        if (!simulate) {
            stacks.set(slot, existing.copyWithCount(existing.getCount() - taken));
            onContentsChanged(slot);
        }
        return existing.copyWithCount(taken);
    }

    protected void onContentsChanged(int slot) {
    }

    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag items = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            ItemStack stack = stacks.get(slot);
            if (!stack.isEmpty()) {
                CompoundTag item = new CompoundTag();
                // Only the id and count are saved, so data components are lost, while NeoForge
                // saves whole stacks in an Items list with a Slot entry each.
                item.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
                item.putInt("count", stack.getCount());
                items.put(String.valueOf(slot), item);
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.putInt("Size", stacks.size());
        tag.put("Items", items);
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
        stacks = NonNullList.withSize(nbt.contains("Size") ? nbt.getInt("Size") : stacks.size(), ItemStack.EMPTY);
        CompoundTag items = nbt.getCompound("Items");
        for (int slot = 0; slot < stacks.size(); slot++) {
            CompoundTag item = items.getCompound(String.valueOf(slot));
            if (item.contains("id"))
                stacks.set(slot, new ItemStack(ItemStack.byId(item.getString("id")), item.getInt("count")));
        }
    }
}
