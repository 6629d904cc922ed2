// Stand-in for Minecraft's FoliagePlacer: a ball of leaves, in the free places, around each attachment
// (a plain stand-in for vanilla's foliage shapes).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    protected final ConstantInt radius;
    protected final ConstantInt offset;

    protected FoliagePlacer(ConstantInt radius, ConstantInt offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /**
     * Takes no foliage height or radius, unlike Minecraft's version, which receives both from the
     * trunk placer.
     */
    public void createFoliage(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> foliageSetter, RandomSource random,
            TreeConfiguration config, FoliageAttachment attachment) {
        int r = Math.max(1, radius.sample(random) + attachment.radiusOffset());
        BlockPos centre = attachment.pos().above(offset.sample(random));
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = -r; x <= r; x++)
            for (int y = -r; y <= r; y++)
                for (int z = -r; z <= r; z++)
                    if (x * x + y * y + z * z <= r * r && level.isStateAtPosition(pos.setWithOffset(centre, x, y, z), BlockState::isAir))
                        foliageSetter.accept(pos, config.foliageProvider.getState(random, pos));
    }

    public record FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
    }
}
