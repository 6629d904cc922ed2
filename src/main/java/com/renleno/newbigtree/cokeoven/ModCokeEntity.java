/*
 * Block entity for the coke oven, holding an input slot 0 and an output slot 1 in an
 * ItemStackHandler and exposing them through the vanilla Container interface, so hoppers and the
 * menu work on the same stacks. On each tick it looks up a coke recipe for the input and advances
 * progress while one matches and the output has room. When progress reaches maxProgress it crafts
 * one item, and it toggles the block's LIT state as it runs. Progress values are saved to NBT,
 * sent in the client update tag and exposed to the menu through a ContainerData. Content changes
 * mark the entity dirty and push a block update to clients.
 */
package com.renleno.newbigtree.cokeoven;

import com.renleno.newbigtree.eventbus.ModBlockEntity;
import com.renleno.newbigtree.eventbus.ModRecipeType;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModCokeEntity extends BlockEntity implements MenuProvider, Container {
    /**
     * Backing storage for both slots; any change marks the entity dirty and, on the server, also
     * sends a block update so clients get the new tag.
     */
    public final ItemStackHandler itemStackHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (level != null && !level.isClientSide)
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 3);
        }
    };
    private final NonNullList<ItemStack> items = NonNullList.withSize(2, ItemStack.EMPTY);
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    protected final ContainerData data;
    /**
     * Ticks accumulated toward the current craft; set back to 0 whenever no recipe applies or a
     * craft finishes.
     */
    private int progress;
    /**
     * Ticks one craft takes; 200 ticks is ten seconds at the normal 20 ticks per second.
     */
    private int maxProgress = 200;

    /**
     * Also restores the 200-tick length, so a maxProgress changed through data or NBT only lasts
     * until the next reset.
     */
    public void resetProgress(){
        progress = 0;
        maxProgress = 200;
    }

    public ModCokeEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntity.COKE_OVEN_BE.get(), pos, blockState);
        // Index 0 is progress and index 1 is maxProgress; createMenu passes this object to the
        // menu so its screen can read both. Unknown indices read as 0 and writes to them are
        // ignored.
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> progress;
                    case 1 -> maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 0:
                        progress = value;
                        break;
                    case 1:
                        maxProgress = value;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    // input slot : 0, output slot : 1
    @Override
    public boolean canPlaceItem(int slot, ItemStack itemStack) {
        // Rejects every insert into slot 1, so external inserts can only go to the input.
        return slot != OUTPUT_SLOT;
    }

    // Input depuis le hopper : on autorise le retrait seulement depuis l'output
    @Override
    public boolean canTakeItem(Container container, int slot, ItemStack itemStack) {
        return slot == OUTPUT_SLOT;
    }

    @Override
    public int getContainerSize() {
        // Taking the size from the handler keeps the Container view and the handler in agreement
        // about the two slots.
        return this.itemStackHandler.getSlots();
    }

    @Override
    public boolean isEmpty() {
        for (int i = 0; i < itemStackHandler.getSlots(); i++)
            if (!itemStackHandler.getStackInSlot(i).isEmpty())
                return false;
        return true;
    }

    @Override
    public @NotNull ItemStack getItem(int slot) {
        return itemStackHandler.getStackInSlot(slot);
    }

    @Override
    public @NotNull ItemStack removeItem(int slot, int amount) {
        // Extracts for real (simulate is false), and setChanged runs only when something was
        // actually taken.
        ItemStack result = itemStackHandler.extractItem(slot, amount, false);
        if (!result.isEmpty()) {
            setChanged();
        }
        return result;
    }

    @Override
    public @NotNull ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = itemStackHandler.getStackInSlot(slot);
        itemStackHandler.setStackInSlot(slot, ItemStack.EMPTY);
        setChanged();
        return stack;
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < itemStackHandler.getSlots(); i++) {
            itemStackHandler.setStackInSlot(i, ItemStack.EMPTY);
        }
        setChanged();
    }

    @Override
    public void setItem(int slot, ItemStack itemStack) {
        itemStackHandler.setStackInSlot(slot, itemStack);
        setChanged();
    }

    /**
     * Adds a block update with flag 3 on top of the vanilla dirty mark, so each Container mutation
     * above also resyncs clients through getUpdatePacket.
     */
    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player){
        return new ModCokeMenu(containerId, playerInventory, this, this.data);
    }

    /**
     * Copies both stacks into a temporary SimpleContainer so Containers.dropContents can spill
     * them at the block's position. The handler itself is not cleared, and nothing drops while the
     * level is unset.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemStackHandler.getSlots());
        for (int slot = 0; slot < itemStackHandler.getSlots(); slot++) {
            inventory.setItem(slot, itemStackHandler.getStackInSlot(slot));
        }
        if (this.level != null) {
            Containers.dropContents(this.level, this.worldPosition, inventory);
        }
    }


    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Keys written here must match those read in loadAdditional; getUpdateTag sends this same
        // data to clients.
        tag.put("inventory", itemStackHandler.serializeNBT(registries));
        tag.putInt("coke_oven.progress", progress);
        tag.putInt("coke_oven.max_progress", maxProgress);
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without these keys reads them as 0, so both progress and maxProgress then start at
        // 0.
        itemStackHandler.deserializeNBT(registries, tag.getCompound("inventory"));
        progress = tag.getInt("coke_oven.progress");
        maxProgress = tag.getInt("coke_oven.max_progress");
    }

    /**
     * Returns true only if a coke recipe matches the input and the output slot is empty or holds
     * the recipe's item with fewer than 64. For example, an output of 63 coke still allows one
     * more craft, while 64 stops progress.
     */
    private boolean hasRecipe(){
        Optional<RecipeHolder<ModCokeRecipe>> recipe = getRecipe();

        if (recipe.isEmpty())
            return false;

        ItemStack result = recipe.get().value().output();

        return canInsert(result) && itemStackHandler.getStackInSlot(OUTPUT_SLOT).getCount() < 64;
    }

    /**
     * Wraps the input stack in a ModCokeInput for the recipe manager, and finds nothing without a
     * level. Because ModCokeRecipe.matches rejects client levels, the result is always empty on
     * the client.
     */
    private Optional<RecipeHolder<ModCokeRecipe>> getRecipe(){
        if (this.level != null) {
            return level.getRecipeManager().getRecipeFor(ModRecipeType.COKE_TYPE.get(), new ModCokeInput(itemStackHandler.getStackInSlot(INPUT_SLOT)),
                    level);
        }
        return Optional.empty();
    }

    /**
     * Compares items only, not components, so an output stack carrying extra data still counts as
     * matching.
     */
    private boolean canInsert(ItemStack result){
        return itemStackHandler.getStackInSlot(OUTPUT_SLOT).getItem() == result.getItem() || itemStackHandler.getStackInSlot(OUTPUT_SLOT).isEmpty();
    }

    /**
     * Must only run after hasRecipe returned true, as in tick, because recipe.get() needs a match.
     * It consumes one input and rebuilds the output as the recipe's item with the count plus one,
     * so the recipe's own count and components are not used: 5 coke becomes 6.
     */
    private void craft() {
        Optional<RecipeHolder<ModCokeRecipe>> recipe = getRecipe();
        ItemStack result = recipe.get().value().output();
        itemStackHandler.extractItem(INPUT_SLOT, 1, false);
        itemStackHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.getItem(),
                itemStackHandler.getStackInSlot(OUTPUT_SLOT).getCount() + 1));
    }

    /**
     * While a recipe applies, progress rises by one per call and the block is switched to lit.
     * With no recipe, the block is set unlit and progress resets, so taking out the input loses
     * any partial progress.
     */
    public void tick(Level level, BlockPos pos, BlockState state){
        boolean lit = state.getValue(ModCokeOven.LIT);

        if(hasRecipe()){
            progress++;
            setChanged(level, pos, state);
            if (!level.isClientSide)
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
            if(!lit)
                level.setBlock(pos, state.setValue(ModCokeOven.LIT, true), 3);
            // Checked after the increment, so with the default length the 200th matching tick is
            // the one that crafts.
            if(progress >= maxProgress){
                craft();
                resetProgress();
            }
        }else {
            level.setBlock(pos,state.setValue(ModCokeOven.LIT, false), 3);
            resetProgress();
        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        return this.saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag, so block updates carry the same data as the
        // initial sync.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @NotNull
    @Override
    public Component getDisplayName() {
        // Menu title, using the block's translation key.
        return Component.translatable("block.newbigtrees.coke_oven");
    }
}
