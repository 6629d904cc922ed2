// Stand-in for Minecraft's TreeGrower: places its configured feature, found in the level's worldgen registries.
package net.minecraft.world.level.block.grower;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

    /**
     * The megaTree and flowers arguments are ignored here; Minecraft tries a 2x2 mega tree first
     * and can use the flowers variant near flowers.
     */
    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
            Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.tree = tree;
    }

    public boolean growTree(Level level, BlockPos pos, BlockState state, RandomSource random) {
        Optional<Holder.Reference<ConfiguredFeature<?, ?>>> feature = tree.flatMap(key ->
                level.registryAccess().<ConfiguredFeature<?, ?>>lookupOrThrow(Registries.CONFIGURED_FEATURE).getHolder(key));
        if (feature.isEmpty())
            return false;
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        if (feature.get().value().place(level, random, pos))
            return true;
        level.setBlock(pos, state, 4);
        return false;
    }
}
