// Stand-in for DataFixerUpper's Codec: decodes a value from JSON (the real one goes through DynamicOps).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            if (!json.has(name))
                throw new IllegalArgumentException("No key " + name + " in " + json);
            return decode(json.get(name));
        };
    }
}
