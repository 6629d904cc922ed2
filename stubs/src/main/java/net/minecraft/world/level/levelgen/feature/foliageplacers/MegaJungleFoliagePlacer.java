// Stand-in for Minecraft's MegaJungleFoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

public class MegaJungleFoliagePlacer extends FoliagePlacer {
    /**
     * The height argument is ignored here.
     */
    public MegaJungleFoliagePlacer(ConstantInt radius, ConstantInt offset, int height) {
        super(radius, offset);
    }
}
