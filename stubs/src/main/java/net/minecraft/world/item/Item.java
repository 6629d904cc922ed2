// Stand-in for Minecraft's Item: properties kept as given; food is read back by getFoodProperties.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final FoodProperties food;

    public Item(Properties properties) {
        this.food = properties.food;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public FoodProperties getFoodProperties(ItemStack stack, Player entity) {
        return food;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        private FoodProperties food;

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        /**
         * The durability and attributes arguments are dropped here; in Minecraft, durability also
         * limits the item to stacks of one.
         */
        public Properties durability(int maxDamage) {
            return this;
        }

        public Properties attributes(ItemAttributeModifiers attributes) {
            return this;
        }
    }
}
