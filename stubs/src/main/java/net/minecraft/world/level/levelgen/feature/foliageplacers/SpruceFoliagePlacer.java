// Stand-in for Minecraft's SpruceFoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

public class SpruceFoliagePlacer extends FoliagePlacer {
    public SpruceFoliagePlacer(ConstantInt radius, ConstantInt offset, ConstantInt height) {
        // The height argument is ignored here.
        super(radius, offset);
    }
}
