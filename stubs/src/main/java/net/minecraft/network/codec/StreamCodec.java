// Stand-in for Minecraft's StreamCodec: a plain holder (nothing goes over a network here).
package net.minecraft.network.codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface StreamCodec<B, V> {
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
            StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> factory) {
        // Ignores every argument; Minecraft builds a working codec from them.
        return new StreamCodec<>() {
        };
    }
}
