// Stand-in for Minecraft's TreeFeature: the trunk placer's logs, then the foliage placer's leaves at each attachment.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() {
        super(null);
    }

    /**
     * Unlike Minecraft, there is no free-height check, no decorators and no leaf distance update;
     * success means at least one trunk setBlock changed a block.
     */
    @Override
    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        TreeConfiguration config = context.config();
        WorldGenLevel level = context.level();
        int[] logs = {0};
        BiConsumer<BlockPos, BlockState> trunkSetter = (pos, state) -> logs[0] += level.setBlock(pos, state, 19) ? 1 : 0;
        List<FoliagePlacer.FoliageAttachment> attachments = config.trunkPlacer.placeTrunk(level, trunkSetter, context.random(),
                config.trunkPlacer.getTreeHeight(context.random()), context.origin(), config);
        for (FoliagePlacer.FoliageAttachment attachment : attachments)
            config.foliagePlacer.createFoliage(level, (pos, state) -> level.setBlock(pos, state, 19), context.random(), config, attachment);
        return logs[0] > 0;
    }
}
