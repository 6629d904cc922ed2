/*
 * Defines the coke oven recipe as one ingredient and one result stack, matched against a
 * ModCokeInput. The serializer reads the JSON fields "ingredient" and "result" through its
 * MapCodec. It syncs recipes over the network with a StreamCodec in the same field order. Both
 * codecs build the record through its constructor, and matching succeeds only on a server level.
 */
package com.renleno.newbigtree.cokeoven;

import com.renleno.newbigtree.eventbus.ModRecipeType;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record ModCokeRecipe(Ingredient input, ItemStack output) implements Recipe<ModCokeInput> {
    @Override
    public NonNullList<Ingredient> getIngredients(){
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(input);

        return list;
    }

    @Override
    public boolean matches(ModCokeInput container, Level level){
        // Client levels never match, so recipe lookups made on the client always come back empty.
        if (level.isClientSide())
            return false;

        // Only index 0 is tested; ModCokeInput returns its single stack for any index.
        return input.test(container.getItem(0));
    }

    @Override
    public ItemStack assemble(ModCokeInput container, HolderLookup.Provider provider){
        // Returns a copy so a caller that changes the result does not alter the recipe's stored
        // stack.
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {return true;}

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {return output;}

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeType.COKE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipeType.COKE_TYPE.get();
    }

    public static class ModCokeRecipeSerializer implements RecipeSerializer<ModCokeRecipe> {
        /**
         * CODEC_NONEMPTY makes a recipe file with an empty ingredient fail to decode.
         */
        public static final MapCodec<ModCokeRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(ModCokeRecipe::input),
                        ItemStack.CODEC.fieldOf("result").forGetter(ModCokeRecipe::output)).apply(inst, ModCokeRecipe::new));

        /**
         * Field order must follow the constructor's parameter order, input then output, and the
         * receiving side decodes in this same order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ModCokeRecipe> STREAM_CODEC = StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, ModCokeRecipe::input,
                ItemStack.STREAM_CODEC, ModCokeRecipe::output, ModCokeRecipe::new
                );
        // input = ModCokeRecipe::input = instance.input()
        // output = ModCokeRecipe::output = instance.output()
        // ainsi de suite pour tous les paramètres
        @Override
        public MapCodec<ModCokeRecipe> codec() {return CODEC;}

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ModCokeRecipe> streamCodec() {return STREAM_CODEC;}
    }
}
