/*
 * Registers one armor material, lonsdaleite, through a deferred register that register attaches to
 * the mod event bus.
 */
package com.renleno.newbigtree.custom;

import com.renleno.newbigtree.NewbigTrees;
import com.renleno.newbigtree.eventbus.ModItem;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmor {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, NewbigTrees.MODID);

    /**
     * Defense is 4, 7, 9 and 4 for boots, leggings, chestplate and helmet, giving 24 for a full
     * set. The other values are enchantability 18, the netherite equip sound, repair with the
     * lonsdaleite item, one texture layer, toughness 3.5 and knockback resistance 0.1.
     */
    public static final Holder<ArmorMaterial> LONSDALEITE = ARMOR_MATERIALS.register("lonsdaleite", () -> new ArmorMaterial(
            Map.of(ArmorItem.Type.BOOTS, 4, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 4),
            18, SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(ModItem.LONSDALEITE),
            List.of(new ArmorMaterial.Layer(NewbigTrees.prefix("lonsdaleite"))), 3.5f, 0.1f));

    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
