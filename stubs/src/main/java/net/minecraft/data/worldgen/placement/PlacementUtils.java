// Stand-in for Minecraft's PlacementUtils: plain placement modifiers.
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier FULL_RANGE = new PlacementModifier() {
    };

    /**
     * All three arguments are ignored here; Minecraft builds a weighted count modifier from them.
     */
    public static PlacementModifier countExtra(int count, float extraChance, int extraCount) {
        return new PlacementModifier() {
        };
    }
}
