/*
 * Holds the lonsdaleite tool tier. It has more uses, speed and damage than diamond, mines what
 * netherite mines, has enchantability 18 and is repaired with the lonsdaleite item.
 */
package com.renleno.newbigtree.custom;

import com.renleno.newbigtree.eventbus.ModItem;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModTier {
    // harder than diamond (1561 uses, speed 8, damage 3)
    public static final Tier LONSDALEITE = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2500, 10f, 4f, 18, () -> Ingredient.of(ModItem.LONSDALEITE));
}
