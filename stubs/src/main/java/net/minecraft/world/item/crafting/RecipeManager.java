// Stand-in for Minecraft's RecipeManager: reads recipe JSON through the serializer its "type" names.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    /**
     * Recipes come in through this map of JSON, which Minecraft's manager does not take; there
     * they load as a resource reload listener.
     */
    public RecipeManager(Map<ResourceLocation, JsonElement> jsons) {
        jsons.forEach((id, json) -> {
            try {
                String type = json.getAsJsonObject().get("type").getAsString();
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getOptional(ResourceLocation.parse(type))
                        .orElseThrow(() -> new IllegalArgumentException("Unknown recipe serializer " + type));
                recipes.add(new RecipeHolder<>(id, serializer.codec().decode(json.getAsJsonObject())));
            } catch (RuntimeException e) {
                LogUtils.getLogger().error("Parsing error loading recipe {}", id, e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder)
                .filter(holder -> holder.value().matches(input, level)).findFirst();
    }
}
