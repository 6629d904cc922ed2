// Stand-in for Minecraft's SaplingBlock: advancing it grows its tree (no growth stages).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends Block {
    protected final TreeGrower treeGrower;

    public SaplingBlock(TreeGrower treeGrower, Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    /**
     * Grows the tree at once, whereas Minecraft's sapling first steps its stage property.
     */
    public void advanceTree(Level level, BlockPos pos, BlockState state, RandomSource random) {
        treeGrower.growTree(level, pos, state, random);
    }
}
