// Stand-in for Minecraft's PineFoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

public class PineFoliagePlacer extends FoliagePlacer {
    public PineFoliagePlacer(ConstantInt radius, ConstantInt offset, ConstantInt height) {
        // The height argument is ignored here.
        super(radius, offset);
    }
}
