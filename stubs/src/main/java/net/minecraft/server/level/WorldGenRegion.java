// Stand-in for Minecraft's WorldGenRegion: the level a feature sees during world generation, the chunk being
// generated and the chunks around it within the features step's radius (1); asking for a farther chunk fails.
package net.minecraft.server.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class WorldGenRegion implements WorldGenLevel {
    private final Level level;
    private final ChunkPos center;

    public WorldGenRegion(Level level, ChunkPos center) {
        this.level = level;
        this.center = center;
    }

    public ChunkPos getCenter() {
        return center;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Unchecked here; Minecraft fails for a farther chunk.
        return level.getBlockState(pos);
    }

    @Override
    public boolean isStateAtPosition(BlockPos pos, Predicate<BlockState> predicate) {
        return predicate.test(getBlockState(pos));
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Unchecked; Minecraft refuses far writes.
        return level.setBlock(pos, state, flags);
    }

    @Override
    public ChunkAccess getChunk(int chunkX, int chunkZ) {
        if (new ChunkPos(chunkX, chunkZ).getChessboardDistance(center) > 1)
            throw new IllegalStateException("Requested chunk unavailable during world generation");
        return level.getChunk(chunkX, chunkZ);
    }
}
