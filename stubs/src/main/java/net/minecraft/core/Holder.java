// Stand-in for Minecraft's Holder: a value, or a registry entry bound once registered.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T value() {
            if (value == null)
                throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            return value;
        }
    }
}
