/*
 * Registers the coke oven's recipe serializer and recipe type in two deferred registers, one for
 * each registry. Both entries use the id "coke_oven", which is allowed because each lives in a
 * different registry. Recipe JSON names the serializer by that id, and recipe lookups for the oven
 * use COKE_TYPE.
 */
package com.renleno.newbigtree.eventbus;

import com.renleno.newbigtree.cokeoven.ModCokeRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeType {
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS  = DeferredRegister.create(
	        Registries.RECIPE_SERIALIZER,
	        "newbigtrees");

	public static final DeferredRegister<RecipeType<?>> TYPE  = DeferredRegister.create(
	        Registries.RECIPE_TYPE,
	        "newbigtrees");

	//Add to this on each new recipe type
	public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ModCokeRecipe>> COKE_SERIALIZER = SERIALIZERS.register(
	        "coke_oven", ModCokeRecipe.ModCokeRecipeSerializer::new);

	public static final DeferredHolder<RecipeType<?>, RecipeType<ModCokeRecipe>> COKE_TYPE = TYPE.register(
	        "coke_oven", () -> new RecipeType<ModCokeRecipe>() {
	            @Override
	            public String toString() {
	                // Returning the id gives the type a readable name in logs and debug output.
	                return "coke_oven";
	            }
	        });

	/**
	 * Both registers must be attached; if either is dropped, its holder never binds.
	 */
	public static void register(IEventBus eventBus) {
	    SERIALIZERS.register(eventBus);
	    TYPE.register(eventBus);
	}

}
