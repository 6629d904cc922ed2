// Stand-in for Minecraft's FancyFoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

public class FancyFoliagePlacer extends BlobFoliagePlacer {
    /**
     * The parent ignores height here.
     */
    public FancyFoliagePlacer(ConstantInt radius, ConstantInt offset, int height) {
        super(radius, offset, height);
    }
}
