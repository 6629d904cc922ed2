// Stand-in for Minecraft's TreeConfiguration: trunk and foliage, their blocks and placers.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public class TreeConfiguration implements FeatureConfiguration {
    public final BlockStateProvider trunkProvider;
    public final TrunkPlacer trunkPlacer;
    public final BlockStateProvider foliageProvider;
    public final FoliagePlacer foliagePlacer;

    private TreeConfiguration(TreeConfigurationBuilder builder) {
        trunkProvider = builder.trunkProvider;
        trunkPlacer = builder.trunkPlacer;
        foliageProvider = builder.foliageProvider;
        foliagePlacer = builder.foliagePlacer;
    }

    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider;
        private final TrunkPlacer trunkPlacer;
        private final BlockStateProvider foliageProvider;
        private final FoliagePlacer foliagePlacer;

        /**
         * The minimumSize argument is dropped here; Minecraft keeps it for the free-space check,
         * along with a dirt provider, decorators and flags.
         */
        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                FoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
        }

        public TreeConfiguration build() {
            return new TreeConfiguration(this);
        }
    }
}
