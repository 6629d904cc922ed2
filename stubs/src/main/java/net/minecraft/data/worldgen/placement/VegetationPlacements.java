// Stand-in for Minecraft's VegetationPlacements: a tree's placement, kept plain.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class VegetationPlacements {
    /**
     * Only the count and a biome filter are kept and the sapling is ignored; Minecraft also adds
     * spread, water-depth, heightmap and sapling-survival modifiers.
     */
    public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling) {
        return List.of(count, BiomeFilter.biome());
    }
}
