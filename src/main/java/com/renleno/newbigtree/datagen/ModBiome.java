/*
 * Generates NeoForge biome modifiers that add the mod's placed tree features to chosen overworld,
 * Nether and End biomes during world generation. Each modifier key is built by registerKey under
 * the newbigtrees namespace. The data generator runs bootstrap with a context that resolves placed
 * features and biomes by key. Each modifier pairs one biome set with one placed feature from
 * ModPlace, is registered under its key, and runs in the vegetal decoration step.
 */
package com.renleno.newbigtree.datagen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiome {

	public static final ResourceKey<BiomeModifier> ADD_ = registerKey("add_");
	/**
	 * Each key resolves to newbigtrees:<name> in the biome modifier registry, for example
	 * add_acacia becomes newbigtrees:add_acacia, and it only names a modifier until bootstrap
	 * registers a value for it.
	 */
	public static final ResourceKey<BiomeModifier> ADD_ACACIA = registerKey("add_acacia");
	public static final ResourceKey<BiomeModifier> ADD_BIRCH = registerKey("add_birch");
	public static final ResourceKey<BiomeModifier> ADD_CHERRY = registerKey("add_cherry");
	public static final ResourceKey<BiomeModifier> ADD_DARK_OAK = registerKey("add_dark_oak");
	public static final ResourceKey<BiomeModifier> ADD_JUNGLE = registerKey("add_jungle");
	public static final ResourceKey<BiomeModifier> ADD_OAK = registerKey("add_oak");
	public static final ResourceKey<BiomeModifier> ADD_SPRUCE = registerKey("add_spruce");
	public static final ResourceKey<BiomeModifier> ADD_BLUE = registerKey("add_blue");
	public static final ResourceKey<BiomeModifier> ADD_CRIMSON = registerKey("add_crimson");
	public static final ResourceKey<BiomeModifier> ADD_GOLDEN = registerKey("add_golden");
	public static final ResourceKey<BiomeModifier> ADD_MAGNIFICENT = registerKey("add_magnificent");
	public static final ResourceKey<BiomeModifier> ADD_ROOT = registerKey("add_root");
	public static final ResourceKey<BiomeModifier> ADD_ENCHANTED = registerKey("add_enchanted");
	public static final ResourceKey<BiomeModifier> ADD_WHITE = registerKey("add_white");
	public static final ResourceKey<BiomeModifier> ADD_SACRED = registerKey("add_sacred");
	public static final ResourceKey<BiomeModifier> ADD_PALM = registerKey("add_palm");

    /**
     * getOrThrow on either lookup throws when a key cannot be found, so every ModPlace placed
     * feature and every biome or tag named below must be resolvable in the same generation run.
     */
    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);
        
		// A biome tag such as IS_SAVANNA is passed as the named set that getOrThrow returns, while
		// single biomes are wrapped in HolderSet.direct; both forms give the modifier its target
		// biome set.
		context.register(ADD_ACACIA, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_SAVANNA),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.ACACIA_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_BIRCH, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_BIRCH_FOREST),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.BIRCH_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_CHERRY, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_MOUNTAIN),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.CHERRY_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		// Dark oak targets the one Dark Forest biome by its key rather than a tag, so other forest
		// biomes do not receive this feature through this modifier.
		context.register(ADD_DARK_OAK, new BiomeModifiers.AddFeaturesBiomeModifier(HolderSet.direct(biomes.getOrThrow(Biomes.DARK_FOREST)),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.DARK_OAK_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_JUNGLE, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_JUNGLE),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.JUNGLE_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_OAK, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_FOREST),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.OAK_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_SPRUCE, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_TAIGA),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.SPRUCE_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_MAGNIFICENT, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_SWAMP),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.MAGNIFICENT_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		// Blue and crimson each list two Nether biomes directly, and HolderSet.direct takes any
		// number of holders, so another biome can be added as one more argument.
		context.register(ADD_BLUE, new BiomeModifiers.AddFeaturesBiomeModifier(HolderSet.direct(biomes.getOrThrow(Biomes.SOUL_SAND_VALLEY), biomes.getOrThrow(Biomes.WARPED_FOREST)),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.BLUE_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_CRIMSON, new BiomeModifiers.AddFeaturesBiomeModifier(HolderSet.direct(biomes.getOrThrow(Biomes.NETHER_WASTES), biomes.getOrThrow(Biomes.CRIMSON_FOREST)),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.CRIMSON_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		// The Nether tag also covers the biomes listed for blue and crimson, so those biomes
		// receive the golden feature in addition to their own.
		context.register(ADD_GOLDEN, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_NETHER),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.GOLDEN_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_ROOT, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_PLAINS),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.ROOT_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_WHITE, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_HILL),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.WHITE_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		// Sacred and palm target different End biomes, midlands here and barrens below, so these
		// two modifiers never place their features in the same End biome.
		context.register(ADD_SACRED, new BiomeModifiers.AddFeaturesBiomeModifier(HolderSet.direct(biomes.getOrThrow(Biomes.END_MIDLANDS)),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.SACRED_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		context.register(ADD_PALM, new BiomeModifiers.AddFeaturesBiomeModifier(HolderSet.direct(biomes.getOrThrow(Biomes.END_BARRENS)),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.PALM_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		// Enchanted is registered last, after the End features, and the order of these calls does
		// not change which biomes each feature reaches.
		context.register(ADD_ENCHANTED, new BiomeModifiers.AddFeaturesBiomeModifier(biomes.getOrThrow(Tags.Biomes.IS_OLD_GROWTH),
				HolderSet.direct(placedFeatures.getOrThrow(ModPlace.ENCHANTED_PLACED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

    }
    
    /**
     * Builds the key in NeoForge's biome modifier registry with the fixed newbigtrees namespace
     * and the given path, so registerKey("add_palm") yields newbigtrees:add_palm; it creates only
     * the key and registers nothing.
     */
    public static ResourceKey<BiomeModifier> registerKey(String name){
    	return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("newbigtrees", name));
    }
}
