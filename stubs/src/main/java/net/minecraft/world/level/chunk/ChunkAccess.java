// Stand-in for Minecraft's ChunkAccess: writes through to the level that holds every block.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess {
    private final Level level;

    public ChunkAccess(Level level) {
        this.level = level;
    }

    public BlockState setBlockState(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState previous = level.getBlockState(pos);
        level.setBlock(pos, state, 3);
        return previous;
    }
}
