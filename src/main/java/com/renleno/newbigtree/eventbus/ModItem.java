/*
 * Registers the mod's items in the "newbigtrees" namespace through one deferred register: foods
 * that apply a potion effect when eaten, plain crafting materials, and a lonsdaleite tool and
 * armor set. Each field is a DeferredItem handle that becomes bound to the real Item only after
 * the registry event runs, so calling get() earlier fails. register(IEventBus) attaches the
 * register to the mod event bus, and until it is called none of these entries reach the game
 * registry.
 */
package com.renleno.newbigtree.eventbus;

import com.renleno.newbigtree.custom.ModArmor;
import com.renleno.newbigtree.custom.ModTier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Food effects above use game ticks at 20 per second, so 1200 lasts one minute. The amplifier is
 * the effect level minus one, so STEEL_BONE's 14 gives Absorption XV. The 1.0f chance makes the
 * effect apply on every bite, and alwaysEdible lets the food be eaten at full hunger.
 */
public class ModItem {
    /**
     * Must stay the first field, because static fields initialize in textual order and every later
     * field calls ITEMS while the class loads.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("newbigtrees");
    
    //soin
    public static final DeferredItem <Item> EXAMPLE_ITEM = ITEMS.registerSimpleItem("example_item", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.HEAL,5),1.0f).alwaysEdible().build()));
    
    //saturation
    public static final DeferredItem <Item> SAPLING_SOUFFLE = ITEMS.registerSimpleItem("sapling_souffle", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.SATURATION,20),1.0f).alwaysEdible().build()));
    
    //vue de nuit
    public static final DeferredItem <Item> CARBON_CARROT = ITEMS.registerSimpleItem("carbon_carrot", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.NIGHT_VISION,1200),1.0f).alwaysEdible().build()));
    //faim
    public static final DeferredItem <Item> CHARCOAL_POWDER = ITEMS.registerSimpleItem("charcoal_powder", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.HUNGER,66,254),1.0f).alwaysEdible().build()));
    
    //planer
    public static final DeferredItem <Item> CARBON_LEAVES = ITEMS.registerSimpleItem("carbon_leaves", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.SLOW_FALLING,1200),1.0f).alwaysEdible().build()));
    //malus 
    public static final DeferredItem <Item> BAD_APPLE = ITEMS.registerSimpleItem("bad_apple", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.BAD_OMEN,1200,4),1.0f).alwaysEdible().build()));
    //régénération
    public static final DeferredItem <Item> GOOD_APPLE = ITEMS.registerSimpleItem("good_apple", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.REGENERATION,1200,3),1.0f).alwaysEdible().build()));
    
    //absorption
    public static final DeferredItem <Item> STEEL_BONE = ITEMS.registerSimpleItem("steel_bone", new Item.Properties()
            .food(new FoodProperties.Builder().effect(()->new MobEffectInstance(MobEffects.ABSORPTION,1200,14),1.0f).alwaysEdible().build()));
    
    //Items
    public static final DeferredItem <Item> CHARCOAL_PINCH = ITEMS.registerSimpleItem("charcoal_pinch", new Item.Properties());
    /**
     * Plain materials with default properties have no food or durability and stack to 64.
     */
    public static final DeferredItem <Item> GARDEN_WASTE = ITEMS.registerSimpleItem("garden_waste", new Item.Properties());
    public static final DeferredItem <Item> STEEL_POWDER = ITEMS.registerSimpleItem("steel_powder", new Item.Properties());
    public static final DeferredItem <Item> IRON_POWDER = ITEMS.registerSimpleItem("iron_powder", new Item.Properties());
    public static final DeferredItem <Item> STEEL_INGOT = ITEMS.registerSimpleItem("steel_ingot", new Item.Properties());
    public static final DeferredItem <Item> CARBON_BALL = ITEMS.registerSimpleItem("carbon_ball", new Item.Properties());
    public static final DeferredItem <Item> CARBONITE = ITEMS.registerSimpleItem("carbonite", new Item.Properties());
    public static final DeferredItem <Item> DIAMOND_DUST = ITEMS.registerSimpleItem("diamond_dust", new Item.Properties());
    /**
     * Models, textures and language entries are found by the registry id "longsd", not by the
     * field name.
     */
    public static final DeferredItem <Item> LONSDALEITE = ITEMS.registerSimpleItem("longsd", new Item.Properties());
    public static final DeferredItem <Item> COKE = ITEMS.registerSimpleItem("coke", new Item.Properties());
    public static final DeferredItem <Item> PIG_IRON = ITEMS.registerSimpleItem("pig_iron", new Item.Properties());
    
    //Tools
    public static final DeferredItem <Item> LONSDALEITE_AXE = ITEMS.register("lonsd_axe", 
            () -> new AxeItem(ModTier.LONSDALEITE, new Item.Properties().attributes(AxeItem.createAttributes(ModTier.LONSDALEITE, 9, -3.0F))));
    /**
     * The sword's 6 is added to the tier's damage bonus. Its -2.0 is a modifier on the base attack
     * speed of 4.0, giving 2.0 swings per second. The axe above, with -3.0, gets 1.0.
     */
    public static final DeferredItem <Item> LONSDALEITE_SWORD = ITEMS.register("lonsd_sword", 
            () -> new SwordItem(ModTier.LONSDALEITE, new Item.Properties().attributes(SwordItem.createAttributes(ModTier.LONSDALEITE, 6, -2.0F))));
    public static final DeferredItem <Item> LONSDALEITE_SHOVEL = ITEMS.register("lonsd_shovel", 
            () -> new ShovelItem(ModTier.LONSDALEITE, new Item.Properties().attributes(ShovelItem.createAttributes(ModTier.LONSDALEITE, 3, -2.0F))));
    /**
     * A damage bonus of 0 leaves only the tier's bonus, and its speed is also 2.0 swings per
     * second.
     */
    public static final DeferredItem <Item> LONSDALEITE_PICKAXE = ITEMS.register("lonsd_pickaxe", 
            () -> new PickaxeItem(ModTier.LONSDALEITE, new Item.Properties().attributes(PickaxeItem.createAttributes(ModTier.LONSDALEITE, 0, -2.0F))));
    /**
     * HoeItem.createAttributes takes the damage first and the speed second. Here that is damage
     * -3.0 plus the tier's bonus, and a speed modifier of 0, leaving the full 4.0 swings per
     * second.
     */
    public static final DeferredItem <Item> LONSDALEITE_HOE = ITEMS.register("lonsd_hoe", 
            () -> new HoeItem(ModTier.LONSDALEITE, new Item.Properties().attributes(HoeItem.createAttributes(ModTier.LONSDALEITE, -3.0F, 0))));
    
    /**
     * getDurability multiplies a per-slot base by 37, so the helmet's base of 11 gives 407 uses.
     */
    public static final DeferredItem <Item> LONSDALEITE_HELMET = ITEMS.register("lonsd_helmet", 
            () -> new ArmorItem(ModArmor.LONSDALEITE, ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(37))));
    /**
     * The leggings' base of 15 times 37 gives 555.
     */
    public static final DeferredItem <Item> LONSDALEITE_LEGGINGS = ITEMS.register("lonsd_leggings", 
            () -> new ArmorItem(ModArmor.LONSDALEITE, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(37))));
    /**
     * The boots' base of 13 times 37 gives 481.
     */
    public static final DeferredItem <Item> LONSDALEITE_BOOTS = ITEMS.register("lonsd_boots", 
            () -> new ArmorItem(ModArmor.LONSDALEITE, ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(37))));
    /**
     * The chestplate's base of 16 times 37 gives 592.
     */
    public static final DeferredItem <Item> LONSDALEITE_CHESTPLATE = ITEMS.register("lonsd_chestplate", 
            () -> new ArmorItem(ModArmor.LONSDALEITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(37))));
    
    
    
    /**
     * Call this once from the mod constructor, passing the mod event bus.
     */
    public static void register (IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
