/*
 * Grows each of the mod's saplings in a new level and checks which trunk and leaf blocks appear.
 * It also places the enchanted tree through world generation to see where it stops, checks that a
 * grower with no usable feature leaves the sapling in place, and follows datagen's chain from
 * biome modifier to placed feature to configured feature, with acacia as the detailed example. The
 * helper grow is shared: it sets a sapling at ORIGIN, forces it to grow with a fixed seed and
 * returns what stands there afterwards.
 */
package com.renleno.newbigtree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renleno.newbigtree.datagen.ModBiome;
import com.renleno.newbigtree.datagen.ModConfigure;
import com.renleno.newbigtree.datagen.ModPlace;
import com.renleno.newbigtree.eventbus.ModBlocks;
import com.renleno.newbigtree.trunkplace.ModAcacia;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TreeTest {
    /**
     * Every tree starts at y 64 above the world origin. The region test also uses this position to
     * choose the chunk to generate in.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /**
     * Seed 1 makes the tree shape repeat between runs, so the counts below stay stable. The cast
     * means that only SaplingBlock instances may be passed in.
     */
    private static BlockState grow(Level level, Block sapling) {
        level.setBlock(ORIGIN, sapling.defaultBlockState(), 3);
        ((SaplingBlock) sapling).advanceTree(level, ORIGIN, sapling.defaultBlockState(), RandomSource.create(1));
        // After growing, ORIGIN should hold the base of the trunk. If nothing grew, it still holds
        // the sapling.
        return level.getBlockState(ORIGIN);
    }

    /**
     * Each row names a sapling field in ModBlocks, a Blocks field for the trunk and a ModBlocks
     * field for the leaves. The names are read by reflection, so a renamed field breaks its row
     * when the test runs, not when it compiles. Some trunks are not logs; the golden sapling, for
     * example, expects shroomlight.
     */
    @ParameterizedTest
    @CsvSource({
            "NB_ACACIA_SAPLING, ACACIA_LOG, NB_ACACIA_LEAVES", "NB_JUNGLE_SAPLING, JUNGLE_LOG, NB_JUNGLE_LEAVES",
            "NB_OAK_SAPLING, OAK_LOG, NB_OAK_LEAVES", "NB_SPRUCE_SAPLING, SPRUCE_LOG, NB_SPRUCE_LEAVES",
            "NB_BIRCH_SAPLING, BIRCH_LOG, NB_BIRCH_LEAVES", "NB_CHERRY_SAPLING, CHERRY_LOG, NB_CHERRY_LEAVES",
            "NB_DARK_SAPLING, DARK_OAK_LOG, NB_DARK_LEAVES", "NB_MAGNIFICENT_SAPLING, MANGROVE_LOG, NB_MAGNIFICENT_LEAVES",
            "NB_BLUE_SAPLING, WARPED_STEM, NB_BLUE_LEAVES", "NB_CRIMSON_SAPLING, CRIMSON_STEM, NB_CRIMSON_LEAVES",
            "NB_GOLDEN_SAPLING, SHROOMLIGHT, NB_GOLDEN_LEAVES", "NB_ROOT_SAPLING, MANGROVE_ROOTS, NB_ROOT_LEAVES",
            "NB_WHITE_SAPLING, DARK_OAK_LOG, NB_WHITE_LEAVES", "NB_ENCHANTED_SAPLING, OAK_LOG, NB_ENCHANTED_LEAVES",
            "NB_SACRED_SAPLING, CHERRY_LOG, NB_SACRED_LEAVES", "NB_PALM_SAPLING, SPRUCE_LOG, NB_PALM_LEAVES"})
    void eachSaplingGrowsItsTree(String sapling, String trunk, String leaves) throws ReflectiveOperationException {
        Level level = Loaded.newLevel();
        // Fields in Blocks are static, so get is called with null.
        Block log = (Block) Blocks.class.getField(trunk).get(null);
        assertSame(log, grow(level, ((DeferredBlock<?>) ModBlocks.class.getField(sapling).get(null)).get()).getBlock());
        // More than 100 trunk blocks are required, so a small tree fails this check.
        assertTrue(level.countBlocks(log) > 100);
        // At least one of the tree's own leaf blocks must have been placed.
        assertTrue(level.countBlocks(((DeferredBlock<?>) ModBlocks.class.getField(leaves).get(null)).get()) > 0);
    }

    @Test
    void theEnchantedTreeInWorldGenerationStaysInItsRegion() {
        Level level = Loaded.newLevel();
        ConfiguredFeature<?, ?> tree = level.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE).get(ModConfigure.NB_ENCHANTED_KEY.location());
        // The region is built around the chunk that holds ORIGIN, and placement must report
        // success.
        assertTrue(tree.place(new WorldGenRegion(level, new ChunkPos(ORIGIN)), RandomSource.create(1), ORIGIN));
        assertTrue(level.countBlocks(Blocks.OAK_LOG) > 100);
        // Leaves are expected at x 31, the last column of chunk 1, and air at x 32, the first
        // column of chunk 2. The tree is cut off at that chunk border instead of being written
        // past it.
        assertSame(ModBlocks.NB_ENCHANTED_LEAVES.get(), level.getBlockState(ORIGIN.offset(31, 68, 0)).getBlock());
        assertSame(Blocks.AIR, level.getBlockState(ORIGIN.offset(32, 68, 0)).getBlock());
    }

    @Test
    void aSaplingWhoseFeatureIsMissingStaysASapling() {
        Level level = Loaded.newLevel();
        // Only the grower's second optional is filled, with NB__KEY; the others are empty. The
        // test expects nothing to be placed from this grower.
        Block sapling = new SaplingBlock(new TreeGrower("missing", Optional.empty(), Optional.of(ModConfigure.NB__KEY), Optional.empty()),
                BlockBehaviour.Properties.of());
        // When growth fails, the sapling block must stay where it is and no oak logs may appear
        // anywhere.
        assertSame(sapling, grow(level, sapling).getBlock());
        assertEquals(0, level.countBlocks(Blocks.OAK_LOG));
    }

    @Test
    void datagenJoinsBiomeModifiersToPlacedAndConfiguredFeatures() {
        HolderLookup.Provider worldgen = Loaded.newLevel().registryAccess();
        Registry<ConfiguredFeature<?, ?>> configured = worldgen.lookupOrThrow(Registries.CONFIGURED_FEATURE);
        Registry<PlacedFeature> placed = worldgen.lookupOrThrow(Registries.PLACED_FEATURE);
        Registry<BiomeModifier> modifiers = worldgen.lookupOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS);
        // There are 17 configured features but only 16 placed features and 16 biome modifiers, so
        // one configured feature has no placed feature or modifier of its own.
        assertEquals(17, configured.keySet().size());
        assertEquals(16, placed.keySet().size());
        assertEquals(16, modifiers.keySet().size());
        for (BiomeModifier modifier : modifiers) {
            // Each modifier is cast to AddFeaturesBiomeModifier, and only its first feature is
            // checked. Any other kind of modifier would fail here with a ClassCastException.
            PlacedFeature feature = ((BiomeModifiers.AddFeaturesBiomeModifier) modifier).features().contents().get(0).value();
            // A key that is not null in both registries shows that the placed feature and the
            // configured feature inside it are the registered objects.
            assertTrue(placed.getKey(feature) != null && configured.getKey(feature.feature().value()) != null);
        }

        BiomeModifiers.AddFeaturesBiomeModifier acacia = (BiomeModifiers.AddFeaturesBiomeModifier) modifiers.get(ModBiome.ADD_ACACIA.location());
        // The acacia modifier targets the biome tag c:is_savanna rather than a direct list of
        // biomes.
        assertEquals("c:is_savanna", acacia.biomes().unwrapKey().orElseThrow().location().toString());
        PlacedFeature acaciaPlaced = acacia.features().contents().get(0).value();
        // assertSame is used at each step, so the chain must hold the registered instances
        // themselves.
        assertSame(placed.get(ModPlace.ACACIA_PLACED.location()), acaciaPlaced);
        ConfiguredFeature<?, ?> tree = acaciaPlaced.feature().value();
        assertSame(configured.get(ModConfigure.NB_ACACIA_KEY.location()), tree);
        assertSame(Feature.TREE, tree.feature());
        TreeConfiguration config = (TreeConfiguration) tree.config();
        // The acacia tree is a vanilla TREE feature whose trunk comes from the mod's own ModAcacia
        // placer.
        assertInstanceOf(ModAcacia.class, config.trunkPlacer);
        // The foliage provider is asked for a state with a null random source and must return the
        // mod's acacia leaves.
        assertSame(ModBlocks.NB_ACACIA_LEAVES.get(), config.foliageProvider.getState(null, ORIGIN).getBlock());
    }
}
