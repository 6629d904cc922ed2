/*
 * Declares placed-feature keys in the newbigtrees namespace and, during data generation, binds
 * each to a configured tree from ModConfigure. Each binding also gets the placement rules that
 * decide how often and where the tree spawns per chunk. bootstrap resolves configured features
 * through the context's lookup, so those entries must exist in the same data run, or getOrThrow
 * throws. Most entries use the vanilla tree placement chain with a count roll and a block survival
 * check. Three entries use a rarity filter over the full height range instead.
 */
package com.renleno.newbigtree.datagen;

import com.renleno.newbigtree.eventbus.ModBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlace {

    public static final ResourceKey<PlacedFeature> _PLACED = registerKey("_placed");

    /**
     * These keys live in the placed-feature registry rather than the configured-feature one, so a
     * path may repeat across the two classes without clashing.
     */
    public static final ResourceKey<PlacedFeature> ACACIA_PLACED = registerKey("acacia_placed");
    public static final ResourceKey<PlacedFeature> BIRCH_PLACED = registerKey("birch_placed");
    public static final ResourceKey<PlacedFeature> CHERRY_PLACED = registerKey("cherry_placed");
    public static final ResourceKey<PlacedFeature> DARK_OAK_PLACED = registerKey("dark_oak_placed");
    public static final ResourceKey<PlacedFeature> JUNGLE_PLACED = registerKey("jungle_placed");
    public static final ResourceKey<PlacedFeature> OAK_PLACED = registerKey("oak_placed");
    public static final ResourceKey<PlacedFeature> SPRUCE_PLACED = registerKey("spruce_placed");

    public static final ResourceKey<PlacedFeature> BLUE_PLACED = registerKey("blue_placed");
    public static final ResourceKey<PlacedFeature> CRIMSON_PLACED = registerKey("crimson_placed");
    public static final ResourceKey<PlacedFeature> GOLDEN_PLACED = registerKey("golden_placed");
    public static final ResourceKey<PlacedFeature> MAGNIFICENT_PLACED = registerKey("magnificent_placed");
    public static final ResourceKey<PlacedFeature> ROOT_PLACED = registerKey("root_placed");
    public static final ResourceKey<PlacedFeature> ENCHANTED_PLACED = registerKey("enchanted_placed");
    public static final ResourceKey<PlacedFeature> WHITE_PLACED = registerKey("white_placed");
    public static final ResourceKey<PlacedFeature> SACRED_PLACED = registerKey("sacred_placed");

    public static final ResourceKey<PlacedFeature> PALM_PLACED = registerKey("palm_placed");

    /**
     * Runs while the static keys initialise, so a path with characters ResourceLocation rejects
     * fails at class load.
     */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("newbigtrees", name));
    }

    /**
     * List.copyOf stores an unmodifiable copy, so later changes to the caller's list don't reach
     * the registered feature. It throws if any element is null.
     */
    private static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        context.register(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }


    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // Holders from this lookup point at entries by key, so the placed feature refers to the
        // configured feature's id instead of embedding it.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // countExtra(0, 0.0625F, 1) becomes a weighted choice between 0 trees (weight 15) and 1
        // tree (weight 1), since 1/0.0625 = 16. The chance must be the reciprocal of a whole
        // number or countExtra throws. treePlacement then spreads the tree within the chunk and
        // rejects spots under water. It also sets the tree on the ocean-floor heightmap, checks
        // the biome, and keeps the tree only where the given block could survive.
        register(context, ACACIA_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_ACACIA_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.0625F, 1), ModBlocks.NB_ACACIA_SAPLING.get()));

        register(context, BIRCH_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_BIRCH_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.0625F, 1), ModBlocks.NB_BIRCH_SAPLING.get()));

        // 0.25F is 1/4, so the weights are 3 for no tree and 1 for one tree, the most frequent of
        // these entries.
        register(context, DARK_OAK_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_DARK_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.25F, 1), ModBlocks.NB_DARK_SAPLING.get()));

        register(context, JUNGLE_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_JUNGLE_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.0625F, 1), ModBlocks.NB_JUNGLE_SAPLING.get()));

        register(context, OAK_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_OAK_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.0625F, 1), ModBlocks.NB_OAK_SAPLING.get()));

        register(context, SPRUCE_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_SPRUCE_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.0625F, 1), ModBlocks.NB_SPRUCE_SAPLING.get()));

        register(context, MAGNIFICENT_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_MAGNIFICENT_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.0625F, 1), ModBlocks.NB_MAGNIFICENT_SAPLING.get()));

        // 0.03125F is 1/32, giving about one tree per 32 chunks that pass the other filters.
        register(context, CHERRY_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_BITTER_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.03125F, 1), ModBlocks.NB_CHERRY_SAPLING.get()));

        register(context, ROOT_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_ROOT_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.03125F, 1), ModBlocks.NB_ROOT_SAPLING.get()));

        register(context, WHITE_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_WHITE_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.03125F, 1), ModBlocks.NB_WHITE_SAPLING.get()));

        register(context, ENCHANTED_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_SACRED_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.03125F, 1), ModBlocks.NB_ENCHANTED_SAPLING.get()));

        // The survival check here tests the chorus flower block at the spot instead of a mod
        // sapling.
        register(context, PALM_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_PALM_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.03125F, 1), Blocks.CHORUS_FLOWER));

        // 0.015625F is 1/64, the rarest of the count-based entries.
        register(context, SACRED_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_CHERRY_KEY), VegetationPlacements
            .treePlacement(PlacementUtils.countExtra(0, 0.015625F, 1), Blocks.CHORUS_FLOWER));

        // RarityFilter.onAverageOnceEvery(8) passes with chance 1/8 per chunk. FULL_RANGE then
        // picks a uniform height between the world's bottom and top. BiomeFilter keeps the
        // position only if this placed feature is listed in that biome's generation. This chain
        // has no heightmap or survival step.
        register(context, BLUE_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_BLUE_KEY),
            List.of(RarityFilter.onAverageOnceEvery(8), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));

        register(context, CRIMSON_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_CRIMSON_KEY),
            List.of(RarityFilter.onAverageOnceEvery(8), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));

        // Same chain with chance 1/16, so half as frequent as the blue and crimson entries.
        register(context, GOLDEN_PLACED, configuredFeatures.getOrThrow(ModConfigure.NB_GOLDEN_KEY),
            List.of(RarityFilter.onAverageOnceEvery(16), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));
    }
}
