/*
 * Declares every block of the mod and gives each one a block item of the same name in
 * ModItem.ITEMS. It registers plain blocks, a slab, the coke oven, sixteen saplings and sixteen
 * leaves blocks. Saplings copy oak sapling properties and take a grower from ModTreeGrow, while
 * leaves copy oak leaves. No block is built until register attaches BLOCKS to the mod event bus
 * and the registry event runs the suppliers.
 */
package com.renleno.newbigtree.eventbus;

import com.renleno.newbigtree.cokeoven.ModCokeOven;
import com.renleno.newbigtree.custom.ModTreeGrow;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("newbigtrees");

    /**
     * strength(5f) sets both hardness and blast resistance to 5. requiresCorrectToolForDrops makes
     * the block drop nothing unless it is mined with a suitable tool.
     */
    public static final DeferredBlock<Block> CHARCOAL_BLOCK = registerBlock("charcoal_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> CHARCOAL_WHITE = registerBlock("charcoal_white",
            () -> new Block(BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> STEEL_BLOCK = registerBlock("steel_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> CARBONITE_BLOCK = registerBlock("carbonite_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops()));
    /**
     * Ten times harder than the other plain blocks: strength 50 applies to both hardness and blast
     * resistance.
     */
    public static final DeferredBlock<Block> LONGS_BLOCK = registerBlock("longs_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(50f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> COKE_BLOCK = registerBlock("coke_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops()));
    /**
     * A SlabBlock, so it carries the slab type and waterlogged states and needs models for its
     * bottom, top and double forms.
     */
    public static final DeferredBlock<Block> COKE_SLAB = registerBlock("coke_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(5f).requiresCorrectToolForDrops()));
    /**
     * The coke oven block entity type in ModBlockEntity is bound to this block. At 3.5, it is
     * softer than the other plain blocks.
     */
    public static final DeferredBlock<Block> COKE_OVEN = registerBlock("coke_oven",
            () -> new ModCokeOven(BlockBehaviour.Properties.of().strength(3.5f).requiresCorrectToolForDrops()));

    /**
     * Each sapling grows the tree its TreeGrower supplies when it ticks or is bonemealed.
     */
    public static final DeferredBlock<Block> NB_ACACIA_SAPLING = registerSapling("nb_acacia_sapling", ModTreeGrow.NB_ACACIA);
    public static final DeferredBlock<Block> NB_JUNGLE_SAPLING = registerSapling("nb_jungle_sapling", ModTreeGrow.NB_JUNGLE);
    public static final DeferredBlock<Block> NB_OAK_SAPLING = registerSapling("nb_oak_sapling", ModTreeGrow.NB_OAK);
    public static final DeferredBlock<Block> NB_SPRUCE_SAPLING = registerSapling("nb_spruce_sapling", ModTreeGrow.NB_SPRUCE);
    public static final DeferredBlock<Block> NB_BIRCH_SAPLING = registerSapling("nb_birch_sapling", ModTreeGrow.NB_BIRCH);
    public static final DeferredBlock<Block> NB_CHERRY_SAPLING = registerSapling("nb_cherry_sapling", ModTreeGrow.NB_CHERRY);
    /**
     * Its id is nb_dark_sapling, and it uses the NB_DARK_OAK grower.
     */
    public static final DeferredBlock<Block> NB_DARK_SAPLING = registerSapling("nb_dark_sapling", ModTreeGrow.NB_DARK_OAK);
    public static final DeferredBlock<Block> NB_MAGNIFICENT_SAPLING = registerSapling("nb_magnificent_sapling", ModTreeGrow.NB_MAGNIFICENT);
    public static final DeferredBlock<Block> NB_BLUE_SAPLING = registerSapling("nb_blue_sapling", ModTreeGrow.NB_BLUE);
    public static final DeferredBlock<Block> NB_CRIMSON_SAPLING = registerSapling("nb_crimson_sapling", ModTreeGrow.NB_CRIMSON);
    public static final DeferredBlock<Block> NB_GOLDEN_SAPLING = registerSapling("nb_golden_sapling", ModTreeGrow.NB_GOLDEN);
    public static final DeferredBlock<Block> NB_ROOT_SAPLING = registerSapling("nb_root_sapling", ModTreeGrow.NB_ROOT);
    public static final DeferredBlock<Block> NB_WHITE_SAPLING = registerSapling("nb_white_sapling", ModTreeGrow.NB_WHITE);
    public static final DeferredBlock<Block> NB_ENCHANTED_SAPLING = registerSapling("nb_enchanted_sapling", ModTreeGrow.NB_ENCHANTED);
    public static final DeferredBlock<Block> NB_SACRED_SAPLING = registerSapling("nb_sacred_sapling", ModTreeGrow.NB_SACRED);
    public static final DeferredBlock<Block> NB_PALM_SAPLING = registerSapling("nb_palm_sapling", ModTreeGrow.NB_PALM);

    /**
     * Leaves copy oak leaves' properties and are LeavesBlock instances. They therefore carry its
     * distance and persistent states and decay by the same rules when no log is near.
     */
    public static final DeferredBlock<Block> NB_ACACIA_LEAVES = registerLeaves("nb_acacia_leaves");
    public static final DeferredBlock<Block> NB_JUNGLE_LEAVES = registerLeaves("nb_jungle_leaves");
    public static final DeferredBlock<Block> NB_OAK_LEAVES = registerLeaves("nb_oak_leaves");
    public static final DeferredBlock<Block> NB_SPRUCE_LEAVES = registerLeaves("nb_spruce_leaves");
    public static final DeferredBlock<Block> NB_BIRCH_LEAVES = registerLeaves("nb_birch_leaves");
    public static final DeferredBlock<Block> NB_CHERRY_LEAVES = registerLeaves("nb_cherry_leaves");
    public static final DeferredBlock<Block> NB_DARK_LEAVES = registerLeaves("nb_dark_leaves");
    public static final DeferredBlock<Block> NB_MAGNIFICENT_LEAVES = registerLeaves("nb_magnificent_leaves");
    public static final DeferredBlock<Block> NB_BLUE_LEAVES = registerLeaves("nb_blue_leaves");
    public static final DeferredBlock<Block> NB_CRIMSON_LEAVES = registerLeaves("nb_crimson_leaves");
    public static final DeferredBlock<Block> NB_GOLDEN_LEAVES = registerLeaves("nb_golden_leaves");
    public static final DeferredBlock<Block> NB_ROOT_LEAVES = registerLeaves("nb_root_leaves");
    public static final DeferredBlock<Block> NB_WHITE_LEAVES = registerLeaves("nb_white_leaves");
    public static final DeferredBlock<Block> NB_ENCHANTED_LEAVES = registerLeaves("nb_enchanted_leaves");
    public static final DeferredBlock<Block> NB_SACRED_LEAVES = registerLeaves("nb_sacred_leaves");
    public static final DeferredBlock<Block> NB_PALM_LEAVES = registerLeaves("nb_palm_leaves");

    /**
     * The grower is captured by the supplier, so the sapling is only constructed when the registry
     * runs it.
     */
    private static DeferredBlock<Block> registerSapling(String name, TreeGrower treeGrower) {
        return registerBlock(name, () -> new SaplingBlock(treeGrower, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)));
    }

    private static DeferredBlock<Block> registerLeaves(String name) {
        // ofFullCopy takes over all of oak leaves' block properties, such as strength and sound.
        return registerBlock(name, () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)));
    }

    /**
     * Registers the block and then a block item under the same name. The item supplier calls
     * toReturn.get(), which works because the block registry is filled before the item registry.
     * For example, "coke_slab" yields both a block and an item with the id coke_slab.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        ModItem.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Must be called with the mod event bus, or none of these blocks is ever created. The matching
     * items are registered through ModItem.ITEMS.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
