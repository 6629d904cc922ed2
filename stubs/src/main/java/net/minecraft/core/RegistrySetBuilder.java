// Stand-in for Minecraft's RegistrySetBuilder: runs each bootstrap in order; a lookup finds what an earlier one
// registered and fails on a key nobody registered; registries it does not build (vanilla biomes, tags) resolve freely.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(key, bootstrap);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<?>, Registry<?>> built = new LinkedHashMap<>();
        bootstraps.forEach((key, bootstrap) -> {
            Registry registry = new Registry(key);
            built.put(key, registry);
            ((RegistryBootstrap) bootstrap).run(new BootstrapContext<>() {
                @Override
                public Holder.Reference register(ResourceKey id, Object value) {
                    return registry.register(id, value);
                }

                @Override
                public HolderGetter lookup(ResourceKey registryKey) {
                    return getter((Registry) built.get(registryKey));
                }
            });
        });
        return new HolderLookup.Provider() {
            @Override
            public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                return (Registry<T>) Optional.ofNullable(built.get(key)).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
            }
        };
    }

    private static <S> HolderGetter<S> getter(Registry<S> registry) {
        return new HolderGetter<>() {
            @Override
            public Holder.Reference<S> getOrThrow(ResourceKey<S> key) {
                if (registry == null)
                    return new Holder.Reference<>(key, null);
                // A key that is not yet registered throws at once here. Minecraft's builder
                // instead hands out an unbound reference and reports keys that are still unbound
                // only after every bootstrap has run.
                return registry.getHolder(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
            }

            @Override
            public HolderSet<S> getOrThrow(TagKey<S> tag) {
                return new HolderSet<>(Optional.of(tag), List.of());
            }
        };
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
