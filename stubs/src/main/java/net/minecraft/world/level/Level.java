// Stand-in for Minecraft's Level (server side): blocks in 16x16x16 sections, block entities, their tickers, dropped items.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class Level implements WorldGenLevel {
    public final boolean isClientSide = false;
    public final List<ItemStack> droppedItems = new ArrayList<>();
    private final HolderLookup.Provider registries;
    private final RecipeManager recipeManager;
    private final Map<Long, BlockState[]> sections = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(HolderLookup.Provider registries, RecipeManager recipeManager) {
        this.registries = registries;
        this.recipeManager = recipeManager;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public HolderLookup.Provider registryAccess() {
        return registries;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    private static long section(BlockPos pos) {
        return ((long) (pos.getX() >> 4) & 0x3FFFFF) << 42 | ((long) (pos.getZ() >> 4) & 0x3FFFFF) << 20 | (pos.getY() >> 4) & 0xFFFFF;
    }

    private static int index(BlockPos pos) {
        return (pos.getY() & 15) << 8 | (pos.getZ() & 15) << 4 | pos.getX() & 15;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState[] states = sections.get(section(pos));
        BlockState state = states == null ? null : states[index(pos)];
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    public boolean isStateAtPosition(BlockPos pos, Predicate<BlockState> predicate) {
        return predicate.test(getBlockState(pos));
    }

    /**
     * The flags are ignored here, so there are no neighbour updates or client syncs; in Minecraft
     * the flag bits choose these.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state))
            return false;
        sections.computeIfAbsent(section(pos), key -> new BlockState[4096])[index(pos)] = state;
        BlockPos at = pos.immutable();
        if (old.getBlock() != state.getBlock()) {
            old.onRemove(this, at, state, false);
            if (state.getBlock() instanceof EntityBlock block) {
                BlockEntity blockEntity = block.newBlockEntity(at, state);
                blockEntity.setLevel(this);
                blockEntities.put(at, blockEntity);
            }
        } else if (blockEntities.containsKey(at)) {
            blockEntities.get(at).setBlockState(state);
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /**
     * Empty here; in Minecraft the server sends the changed block to the clients that can see it.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /**
     * A new view over the whole level on each call, not a stored 16x16 column as in Minecraft.
     */
    @Override
    public ChunkAccess getChunk(int chunkX, int chunkZ) {
        return new ChunkAccess(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType) blockEntity.getType());
            if (ticker != null)
                ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }

    public long countBlocks(Block block) {
        long count = 0;
        for (BlockState[] states : sections.values())
            for (BlockState state : states)
                if (state != null && state.is(block))
                    count++;
        return count;
    }
}
