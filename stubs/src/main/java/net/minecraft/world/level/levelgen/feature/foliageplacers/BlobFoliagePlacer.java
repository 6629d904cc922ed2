// Stand-in for Minecraft's BlobFoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

public class BlobFoliagePlacer extends FoliagePlacer {
    /**
     * The height argument is ignored here.
     */
    public BlobFoliagePlacer(ConstantInt radius, ConstantInt offset, int height) {
        super(radius, offset);
    }
}
