/*
 * During data generation, writes the mod's configured features, placed features and biome
 * modifiers out as data pack JSON.
 */
package com.renleno.newbigtree.datagen;

import com.renleno.newbigtree.NewbigTrees;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(modid = NewbigTrees.MODID)
public class DataGenerators {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.CONFIGURED_FEATURE, ModConfigure::bootstrap)
            .add(Registries.PLACED_FEATURE, ModPlace::bootstrap)
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiome::bootstrap);

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Runs only when server data is requested. The Set limits the written entries to the mod's
        // own namespace, so vanilla entries are left out of the output.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(generator.getPackOutput(),
                event.getLookupProvider(), BUILDER, Set.of(NewbigTrees.MODID)));
    }
}
