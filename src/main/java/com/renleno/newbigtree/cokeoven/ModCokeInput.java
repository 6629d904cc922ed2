/*
 * Single-slot recipe input: any index returns the one wrapped stack, and size is always 1.
 */
package com.renleno.newbigtree.cokeoven;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ModCokeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return this.input;
    }

    @Override
    public int size() {
        return 1;
    }
}
