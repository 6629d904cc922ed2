/*
 * Acts as the common mod entry point. The loader builds it with the mod event bus, and the
 * constructor attaches the creative tab register and the other mod registers to that bus,
 * subscribes this instance to the game event bus, adds the setup listener and registers the common
 * config. Common setup only logs values read from that config. The creative tab lists the mod's
 * items and blocks through suppliers, so each entry is resolved when the tab contents are built
 * rather than at class load. A client-only nested subscriber binds the coke oven menu type to its
 * screen.
 */
package com.renleno.newbigtree;

import com.renleno.newbigtree.cokeoven.ModCokeScreen;
import com.renleno.newbigtree.custom.ModArmor;
import com.renleno.newbigtree.eventbus.ModBlockEntity;
import com.renleno.newbigtree.eventbus.ModBlocks;
import com.renleno.newbigtree.eventbus.ModFeature;
import com.renleno.newbigtree.eventbus.ModItem;
import com.renleno.newbigtree.eventbus.ModRecipeType;
import com.renleno.newbigtree.eventbus.ModTrunkType;
import com.mojang.logging.LogUtils;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(NewbigTrees.MODID)
public class NewbigTrees {
    public static final String MODID = "newbigtrees";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries added to this register only reach the game registry once it is attached to the mod
     * event bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * Registered under the id example_tab and placed after the vanilla combat tab. The icon is a
     * supplier, so the sapling's item is looked up only when the icon is first needed, after
     * blocks exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.newbigtrees"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> ModBlocks.NB_ENCHANTED_SAPLING.asItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Entries appear in the tab in the order they are accepted: materials, tools and
                // armour first, then storage and oven blocks, then saplings and leaves.
                output.accept(ModItem.EXAMPLE_ITEM.get());
                output.accept(ModItem.SAPLING_SOUFFLE.get());
                output.accept(ModItem.CARBON_CARROT.get());
                output.accept(ModItem.CHARCOAL_POWDER.get());
                output.accept(ModItem.CARBON_LEAVES.get());
                output.accept(ModItem.BAD_APPLE.get());
                output.accept(ModItem.GOOD_APPLE.get());
                output.accept(ModItem.STEEL_BONE.get());
                output.accept(ModItem.GARDEN_WASTE.get());
                output.accept(ModItem.CHARCOAL_PINCH.get());
                output.accept(ModItem.IRON_POWDER.get());
                output.accept(ModItem.STEEL_POWDER.get());
                output.accept(ModItem.STEEL_INGOT.get());
                output.accept(ModItem.CARBON_BALL.get());
                output.accept(ModItem.CARBONITE.get());
                output.accept(ModItem.DIAMOND_DUST.get());
                output.accept(ModItem.LONSDALEITE.get());
                output.accept(ModItem.COKE.get());
                output.accept(ModItem.PIG_IRON.get());
                output.accept(ModItem.LONSDALEITE_AXE.get());
                output.accept(ModItem.LONSDALEITE_SWORD.get());
                output.accept(ModItem.LONSDALEITE_SHOVEL.get());
                output.accept(ModItem.LONSDALEITE_PICKAXE.get());
                output.accept(ModItem.LONSDALEITE_HOE.get());
                output.accept(ModItem.LONSDALEITE_BOOTS.get());
                output.accept(ModItem.LONSDALEITE_HELMET.get());
                output.accept(ModItem.LONSDALEITE_LEGGINGS.get());
                output.accept(ModItem.LONSDALEITE_CHESTPLATE.get());


                // Blocks are passed as ItemLike, so the tab shows their item form.
                output.accept(ModBlocks.CHARCOAL_BLOCK.get());
                output.accept(ModBlocks.CHARCOAL_WHITE.get());
                output.accept(ModBlocks.STEEL_BLOCK.get());
                output.accept(ModBlocks.CARBONITE_BLOCK.get());
                output.accept(ModBlocks.LONGS_BLOCK.get());
                output.accept(ModBlocks.COKE_BLOCK.get());
                output.accept(ModBlocks.COKE_OVEN.get());
                output.accept(ModBlocks.COKE_SLAB.get());


                // The seven vanilla-style variants list all saplings first and then all leaves,
                // while the special trees below alternate sapling and leaves.
                output.accept(ModBlocks.NB_ACACIA_SAPLING.get());
                output.accept(ModBlocks.NB_JUNGLE_SAPLING.get());
                output.accept(ModBlocks.NB_OAK_SAPLING.get());
                output.accept(ModBlocks.NB_SPRUCE_SAPLING.get());
                output.accept(ModBlocks.NB_BIRCH_SAPLING.get());
                output.accept(ModBlocks.NB_CHERRY_SAPLING.get());
                output.accept(ModBlocks.NB_DARK_SAPLING.get());

                output.accept(ModBlocks.NB_ACACIA_LEAVES.get());
                output.accept(ModBlocks.NB_JUNGLE_LEAVES.get());
                output.accept(ModBlocks.NB_OAK_LEAVES.get());
                output.accept(ModBlocks.NB_SPRUCE_LEAVES.get());
                output.accept(ModBlocks.NB_BIRCH_LEAVES.get());
                output.accept(ModBlocks.NB_CHERRY_LEAVES.get());
                output.accept(ModBlocks.NB_DARK_LEAVES.get());

                output.accept(ModBlocks.NB_MAGNIFICENT_SAPLING.get());
                output.accept(ModBlocks.NB_MAGNIFICENT_LEAVES.get());

                output.accept(ModBlocks.NB_BLUE_SAPLING.get());
                output.accept(ModBlocks.NB_BLUE_LEAVES.get());

                output.accept(ModBlocks.NB_CRIMSON_SAPLING.get());
                output.accept(ModBlocks.NB_CRIMSON_LEAVES.get());

                output.accept(ModBlocks.NB_GOLDEN_SAPLING.get());
                output.accept(ModBlocks.NB_GOLDEN_LEAVES.get());

                output.accept(ModBlocks.NB_ROOT_SAPLING.get());
                output.accept(ModBlocks.NB_ROOT_LEAVES.get());

                output.accept(ModBlocks.NB_WHITE_SAPLING.get());
                output.accept(ModBlocks.NB_WHITE_LEAVES.get());

                output.accept(ModBlocks.NB_ENCHANTED_SAPLING.get());
                output.accept(ModBlocks.NB_ENCHANTED_LEAVES.get());

                output.accept(ModBlocks.NB_SACRED_SAPLING.get());
                output.accept(ModBlocks.NB_SACRED_LEAVES.get());
                output.accept(ModBlocks.NB_PALM_SAPLING.get());
                output.accept(ModBlocks.NB_PALM_LEAVES.get());

                }).build());

    /**
     * Each register(modEventBus) call hands a deferred register to the mod bus so its entries are
     * created during the registry events. These calls belong in the constructor, which runs before
     * those events fire.
     */
    public NewbigTrees(IEventBus modEventBus, ModContainer modContainer){
        CREATIVE_MODE_TABS.register(modEventBus);
        ModItem.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModTrunkType.register(modEventBus);
        ModFeature.register(modEventBus);
        ModBlockEntity.register(modEventBus);
        ModRecipeType.register(modEventBus);
        ModArmor.register(modEventBus);

        // Subscribing this instance to the game event bus is what makes onServerStarting fire; the
        // mod-bus handlers below are attached separately with addListener.
        NeoForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::commonSetup);
        // Registers Config.SPEC as the COMMON config that commonSetup reads from.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }


    /**
     * Prints the dirt block's registry key only when that boolean option is on. It then prints the
     * introduction text followed directly by the number with no separator, so "Number: " and 42
     * give "Number: 42". Finally it logs one line for each configured item string.
     */
    private void commonSetup(final FMLCommonSetupEvent event){
        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.LOG_DIRT_BLOCK.getAsBoolean())
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));

        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());

        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event){
    }

    /**
     * Reached through the game event bus registration in the constructor, not through the mod bus.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    /**
     * Registered only on the client distribution, so ModCokeScreen is referenced only where
     * screens exist.
     */
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void clientSetup(final FMLClientSetupEvent event) {

        }

        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            // Opening a coke oven menu on the client builds its screen through this constructor
            // reference.
            event.register(ModBlockEntity.COKE_MENU.get(), ModCokeScreen::new);
        }

    }
    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the system language;
     * prefix("Coke_Oven") yields newbigtrees:coke_oven. Characters that are invalid in a path
     * still make fromNamespaceAndPath throw.
     */
    public static ResourceLocation prefix(String path) {return ResourceLocation.fromNamespaceAndPath(MODID, path.toLowerCase(Locale.ROOT));}

}
