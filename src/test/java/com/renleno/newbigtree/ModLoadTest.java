/*
 * Checks what loading the mod leaves behind: how many entries the mod put in each registry, a
 * creative tab that lists every mod item, the log lines from setup and server start, a coke oven
 * that opens its screen, food effects, and the lonsdaleite tier and armour material. Registries
 * are counted by the mod's namespace. Reading Loaded.LOG in a static field makes loading happen
 * before any test runs.
 */
package com.renleno.newbigtree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renleno.newbigtree.cokeoven.ModCokeScreen;
import com.renleno.newbigtree.custom.ModArmor;
import com.renleno.newbigtree.custom.ModTier;
import com.renleno.newbigtree.eventbus.ModBlockEntity;
import com.renleno.newbigtree.eventbus.ModBlocks;
import com.renleno.newbigtree.eventbus.ModItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    private static final String LOG = Loaded.LOG;

    /**
     * Only ids in the mod's namespace are counted, so vanilla entries in the same registry do not
     * change the totals.
     */
    private static long count(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals(NewbigTrees.MODID)).count();
    }

    @Test
    void everyRegisterIsFilled() {
        assertEquals(40, count(BuiltInRegistries.BLOCK));
        // The item count is written as 28 + 40, where the second term equals the block count
        // above. The tab size checked below is also 68, so adding a block or item means updating
        // all three numbers.
        assertEquals(28 + 40, count(BuiltInRegistries.ITEM));
        // The lonsdaleite item is registered under the id longsd. A lookup by that id must return
        // the same object as the deferred holder.
        assertSame(ModItem.LONSDALEITE.get(), BuiltInRegistries.ITEM.get(NewbigTrees.prefix("longsd")));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(1, count(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals(1, count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(1, count(BuiltInRegistries.MENU));
        assertEquals(1, count(BuiltInRegistries.RECIPE_TYPE));
        assertEquals(1, count(BuiltInRegistries.RECIPE_SERIALIZER));
        // Registering another trunk placer type or feature means editing these counts as well.
        assertEquals(8, count(BuiltInRegistries.TRUNK_PLACER_TYPE));
        assertEquals(6, count(BuiltInRegistries.FEATURE));
    }

    @Test
    void creativeTabHoldsEveryItemAndBlock() {
        List<ItemStack> contents = NewbigTrees.EXAMPLE_TAB.get().getDisplayItems();
        // Every stack in the tab holds a single item.
        assertTrue(contents.stream().allMatch(stack -> stack.getCount() == 1));
        // This compares sets of ids, so a duplicate in the tab would still pass here. The size
        // check below catches duplicates, because 68 equals the item count.
        assertEquals(BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.namespace().equals(NewbigTrees.MODID)).collect(Collectors.toSet()),
                contents.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).collect(Collectors.toSet()));
        assertEquals(68, contents.size());
        assertSame(ModBlocks.NB_ENCHANTED_SAPLING.asItem(), NewbigTrees.EXAMPLE_TAB.get().getIconItem().getItem());
    }

    @Test
    void lifecycleLogsAndRegistersTheOvenScreen() {
        // These lines come from the setup and server-starting handlers run during loading. They
        // use the config defaults, 42 and the iron ingot entry, and Dev is the name given to the
        // loader.
        assertTrue(LOG.contains("HELLO FROM COMMON SETUP"));
        assertTrue(LOG.contains("DIRT BLOCK >> minecraft:dirt"));
        assertTrue(LOG.contains("The magic number is... 42"));
        assertTrue(LOG.contains("ITEM >> minecraft:iron_ingot"));
        assertTrue(LOG.contains("MINECRAFT NAME >> Dev"));
        assertTrue(LOG.contains("HELLO from server starting"));

        // Using the oven with an empty hand must leave a coke screen open whose menu has the mod's
        // coke menu type. This shows that the menu type was tied to that screen while the mod
        // loaded.
        Level level = Loaded.newLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, ModBlocks.COKE_OVEN.get().defaultBlockState(), 3);
        level.getBlockState(pos).useWithoutItem(level, new Player(level), new BlockHitResult(pos));
        ModCokeScreen screen = assertInstanceOf(ModCokeScreen.class, Minecraft.getInstance().screen);
        assertSame(ModBlockEntity.COKE_MENU.get(), screen.getMenu().getType());
    }

    @Test
    void foodItemsCarryTheirEffects() {
        // Each food must give exactly one effect with this duration in ticks and amplifier (0 when
        // left out). For example, charcoal powder gives hunger for 66 ticks at amplifier 254,
        // which is level 255.
        Map<DeferredItem<Item>, MobEffectInstance> effects = Map.of(
                ModItem.EXAMPLE_ITEM, new MobEffectInstance(MobEffects.HEAL, 5),
                ModItem.SAPLING_SOUFFLE, new MobEffectInstance(MobEffects.SATURATION, 20),
                ModItem.CARBON_CARROT, new MobEffectInstance(MobEffects.NIGHT_VISION, 1200),
                ModItem.CHARCOAL_POWDER, new MobEffectInstance(MobEffects.HUNGER, 66, 254),
                ModItem.CARBON_LEAVES, new MobEffectInstance(MobEffects.SLOW_FALLING, 1200),
                ModItem.BAD_APPLE, new MobEffectInstance(MobEffects.BAD_OMEN, 1200, 4),
                ModItem.GOOD_APPLE, new MobEffectInstance(MobEffects.REGENERATION, 1200, 3),
                ModItem.STEEL_BONE, new MobEffectInstance(MobEffects.ABSORPTION, 1200, 14));
        effects.forEach((item, expected) -> {
            // The entity argument is null, and the stack is built from the deferred item.
            FoodProperties food = item.get().getFoodProperties(new ItemStack(item), null);
            // Each of these foods can be eaten even when the hunger bar is full.
            assertTrue(food.canAlwaysEat());
            assertEquals(1, food.effects().size());
            // The item id is used as the failure message, so a failure names the food that broke.
            assertEquals(expected, food.effects().get(0).effect(), item.getId().toString());
            // The effect must always apply: its probability is 1, not a chance.
            assertEquals(1.0f, food.effects().get(0).probability());
        });
        // Coke is not a food, so it has no food properties at all.
        assertEquals(null, ModItem.COKE.get().getFoodProperties(new ItemStack(ModItem.COKE), null));
    }

    @Test
    void lonsdaleiteToolsAndArmourAreMadeOfLonsdaleite() {
        // Each of the five tools must be a TieredItem on this exact LONSDALEITE object, not a copy
        // with equal values.
        for (DeferredItem<Item> tool : List.of(ModItem.LONSDALEITE_AXE, ModItem.LONSDALEITE_SWORD, ModItem.LONSDALEITE_SHOVEL, ModItem.LONSDALEITE_PICKAXE, ModItem.LONSDALEITE_HOE))
            assertSame(ModTier.LONSDALEITE, assertInstanceOf(TieredItem.class, tool.get()).getTier());
        for (DeferredItem<Item> armour : List.of(ModItem.LONSDALEITE_HELMET, ModItem.LONSDALEITE_CHESTPLATE, ModItem.LONSDALEITE_LEGGINGS, ModItem.LONSDALEITE_BOOTS))
            assertSame(ModArmor.LONSDALEITE, assertInstanceOf(ArmorItem.class, armour.get()).getMaterial());
        // The armour material is registered under the id lonsdaleite, unlike the item, whose id is
        // longsd.
        assertEquals(NewbigTrees.prefix("lonsdaleite"), BuiltInRegistries.ARMOR_MATERIAL.getKey(ModArmor.LONSDALEITE.value()));

        // These are compared with diamond's 1561 uses and speed 8. The tier's 2500 uses and speed
        // 10 both pass.
        assertTrue(ModTier.LONSDALEITE.getUses() > 1561 && ModTier.LONSDALEITE.getSpeed() > 8f);
        assertTrue(ModTier.LONSDALEITE.getRepairIngredient().test(new ItemStack(ModItem.LONSDALEITE)));
        // Coal must not repair the tier, which shows that the ingredient is not a catch-all.
        assertFalse(ModTier.LONSDALEITE.getRepairIngredient().test(new ItemStack(Items.COAL)));
        assertTrue(ModArmor.LONSDALEITE.value().repairIngredient().get().test(new ItemStack(ModItem.LONSDALEITE)));
    }
}
