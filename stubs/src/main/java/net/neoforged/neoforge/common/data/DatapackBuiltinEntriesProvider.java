// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: builds the datapack registries (the real one writes them as JSON).
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> registryProvider;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        // The vanilla lookup is dropped rather than merged with the built entries as NeoForge
        // does.
        this.registryProvider = registries.thenApply(vanilla -> datapackEntriesBuilder.build());
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registryProvider;
    }
}
