// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block DIRT = register("dirt");
    public static final Block OAK_LOG = register("oak_log");
    public static final Block OAK_WOOD = register("oak_wood");
    public static final Block SPRUCE_LOG = register("spruce_log");
    public static final Block BIRCH_LOG = register("birch_log");
    public static final Block JUNGLE_LOG = register("jungle_log");
    public static final Block ACACIA_LOG = register("acacia_log");
    public static final Block CHERRY_LOG = register("cherry_log");
    public static final Block DARK_OAK_LOG = register("dark_oak_log");
    public static final Block MANGROVE_LOG = register("mangrove_log");
    public static final Block MANGROVE_ROOTS = register("mangrove_roots");
    public static final Block CRIMSON_STEM = register("crimson_stem");
    public static final Block WARPED_STEM = register("warped_stem");
    public static final Block SHROOMLIGHT = register("shroomlight");
    public static final Block CHORUS_FLOWER = register("chorus_flower");
    public static final Block OAK_SAPLING = register("oak_sapling");
    public static final Block OAK_LEAVES = register("oak_leaves");

    /**
     * Every block here is a plain Block with default properties; Minecraft uses specific classes,
     * such as pillar blocks with an axis for logs and leaves blocks that track distance.
     */
    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.of());
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)), block);
        return block;
    }
}
