/*
 * Defines the configured-feature keys for the mod's trees under the newbigtrees namespace and,
 * during data generation, gives each key its feature and settings. bootstrap pairs most keys with
 * the vanilla TREE feature, built from a trunk block, a custom trunk placer, mod leaves, a foliage
 * placer and a feature size. The others get a mod feature that takes no configuration. The keys
 * are static constants so ModPlace can refer to the same entries. A key only gets a value in the
 * generated data if bootstrap registers it.
 */
package com.renleno.newbigtree.datagen;

import com.renleno.newbigtree.eventbus.ModBlocks;
import com.renleno.newbigtree.eventbus.ModFeature;
import com.renleno.newbigtree.trunkplace.ModAcacia;
import com.renleno.newbigtree.trunkplace.ModBirch;
import com.renleno.newbigtree.trunkplace.ModCherry;
import com.renleno.newbigtree.trunkplace.ModDarkOak;
import com.renleno.newbigtree.trunkplace.ModJungle;
import com.renleno.newbigtree.trunkplace.ModMagnificient;
import com.renleno.newbigtree.trunkplace.ModOak;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.PineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class ModConfigure {

    public static final ResourceKey<ConfiguredFeature<?, ?>> NB__KEY = registerKey("nb__key");

    /**
     * Each path becomes the configured feature's id: "nb_acacia_key" gives
     * newbigtrees:nb_acacia_key. ModPlace looks entries up by these keys, so renaming a path
     * changes the id its placed features point to.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_ACACIA_KEY = registerKey("nb_acacia_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_BIRCH_KEY = registerKey("nb_birch_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_CHERRY_KEY = registerKey("nb_cherry_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_DARK_KEY = registerKey("nb_dark_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_JUNGLE_KEY = registerKey("nb_jungle_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_OAK_KEY = registerKey("nb_oak_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_SPRUCE_KEY = registerKey("nb_spruce_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_MAGNIFICENT_KEY = registerKey("nb_magnificent_key");

    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_BLUE_KEY = registerKey("nb_blue_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_CRIMSON_KEY = registerKey("nb_crimson_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_GOLDEN_KEY = registerKey("nb_golden_key");

    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_ROOT_KEY = registerKey("nb_root_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_ENCHANTED_KEY = registerKey("nb_enchanted_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_WHITE_KEY = registerKey("nb_white_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_SACRED_KEY = registerKey("nb_sacred_key");

    /**
     * These two, like NB_WHITE_KEY, NB_ENCHANTED_KEY, NB_SACRED_KEY and NB_JUNGLE_KEY, are bound
     * to mod features with no configuration rather than to the TREE feature.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_PALM_KEY = registerKey("nb_palm_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NB_BITTER_KEY = registerKey("nb_bitter_key");

    /**
     * Runs during static initialisation of the constants above. ResourceLocation rejects paths
     * with characters outside its allowed set (lowercase letters, digits, _, -, ., /). A bad name
     * would therefore fail when the class loads, not when bootstrap runs.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("newbigtrees", name));
    }

    /**
     * The generic bounds tie the configuration type to the type the feature expects. For example,
     * handing a TreeConfiguration to a feature declared for NoneFeatureConfiguration will not
     * compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }

    /**
     * Called by data generation with the configured-feature context, and each register call writes
     * one entry. Every TREE entry uses TwoLayersFeatureSize(1, 0, 2): below height 1 the tree
     * needs clearance width 0, and from height 1 upward it needs width 2.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {

        // FancyFoliagePlacer takes radius, offset and height. Here that is radius 11, offset 0 and
        // 4 layers, drawn at each foliage attachment the trunk placer reports.
        register(context, NB_ACACIA_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.ACACIA_LOG), new ModAcacia(22, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_ACACIA_LEAVES.get()),
                        new FancyFoliagePlacer(ConstantInt.of(11), ConstantInt.of(0), 4),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // Same foliage shape as acacia but narrower and much taller: radius 7 and 16 layers.
        register(context, NB_BIRCH_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.BIRCH_LOG), new ModBirch(32, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_BIRCH_LEAVES.get()),
                        new FancyFoliagePlacer(ConstantInt.of(7), ConstantInt.of(0), 16),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // PineFoliagePlacer with radius 0, offset 4 and height 7.
        register(context, NB_CHERRY_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.CHERRY_LOG), new ModCherry(32, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_SACRED_LEAVES.get()),
                        new PineFoliagePlacer(ConstantInt.of(0), ConstantInt.of(4), ConstantInt.of(7)),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // BlobFoliagePlacer with radius 9, offset 1 and 4 layers.
        register(context, NB_DARK_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.DARK_OAK_LOG), new ModDarkOak(22, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_DARK_LEAVES.get()),
                        new BlobFoliagePlacer(ConstantInt.of(9), ConstantInt.of(1), 4),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // MegaJungleFoliagePlacer with radius 0, offset 0 and height 16.
        register(context, NB_OAK_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.OAK_LOG), new ModOak(22, 24, 4),
                        BlockStateProvider.simple(ModBlocks.NB_OAK_LEAVES.get()),
                        new MegaJungleFoliagePlacer(ConstantInt.of(0), ConstantInt.of(0), 16),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // SpruceFoliagePlacer's third value is subtracted from the trunk height. For a trunk of
        // height h, foliage spans max(4, h - 6) layers, so a 40-block trunk gets 34 layers.
        register(context, NB_SPRUCE_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.SPRUCE_LOG), new ModOak(32, 24, 24),
                        BlockStateProvider.simple(ModBlocks.NB_SPRUCE_LEAVES.get()),
                        new SpruceFoliagePlacer(ConstantInt.of(5), ConstantInt.of(3), ConstantInt.of(6)),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // Uses mangrove logs with a pine canopy of radius 0, offset 5 and height 10.
        register(context, NB_MAGNIFICENT_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.MANGROVE_LOG), new ModMagnificient(32, 24, 4),
                        BlockStateProvider.simple(ModBlocks.NB_MAGNIFICENT_LEAVES.get()),
                        new PineFoliagePlacer(ConstantInt.of(0), ConstantInt.of(5), ConstantInt.of(10)),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // This entry and the crimson one below share trunk placer and foliage settings. They
        // differ only in stem block and leaves.
        register(context, NB_BLUE_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.WARPED_STEM), new ModOak(32, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_BLUE_LEAVES.get()),
                        new MegaJungleFoliagePlacer(ConstantInt.of(0), ConstantInt.of(0), 16),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        register(context, NB_CRIMSON_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.CRIMSON_STEM), new ModOak(32, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_CRIMSON_LEAVES.get()),
                        new MegaJungleFoliagePlacer(ConstantInt.of(0), ConstantInt.of(0), 16),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // Shroomlight serves as the trunk block, under a BlobFoliagePlacer with radius 6, offset 2
        // and 4 layers.
        register(context, NB_GOLDEN_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.SHROOMLIGHT), new ModJungle(32, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_GOLDEN_LEAVES.get()),
                        new BlobFoliagePlacer(ConstantInt.of(6), ConstantInt.of(2), 4),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // Mangrove roots serve as the trunk block, under a fancy canopy of radius 10.
        register(context, NB_ROOT_KEY, Feature.TREE,
                (new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(Blocks.MANGROVE_ROOTS), new ModDarkOak(32, 4, 4),
                        BlockStateProvider.simple(ModBlocks.NB_ROOT_LEAVES.get()),
                        new FancyFoliagePlacer(ConstantInt.of(10), ConstantInt.of(0), 4),
                        new TwoLayersFeatureSize(1, 0, 2))).build());

        // These six entries take their shape from the mod feature's own code, because
        // NoneFeatureConfiguration carries no settings.
        register(context, NB_PALM_KEY, ModFeature.NB_PALM.get(), new NoneFeatureConfiguration());
        register(context, NB_WHITE_KEY, ModFeature.NB_WHITE.get(), new NoneFeatureConfiguration());
        register(context, NB_ENCHANTED_KEY, ModFeature.NB_ENCHANTED.get(), new NoneFeatureConfiguration());
        register(context, NB_JUNGLE_KEY, ModFeature.NB_JUNGLE.get(), new NoneFeatureConfiguration());
        register(context, NB_SACRED_KEY, ModFeature.NB_SACRED.get(), new NoneFeatureConfiguration());
        register(context, NB_BITTER_KEY, ModFeature.NB_BITTER.get(), new NoneFeatureConfiguration());
    }
}
