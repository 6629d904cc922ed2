// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record's MapCodec from its fields.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

public class RecordCodecBuilder<O, F> {
    public final MapCodec<F> decoder;

    public RecordCodecBuilder(MapCodec<F> decoder) {
        this.decoder = decoder;
    }

    /**
     * Builds only a decoder. DataFixerUpper's mapCodec also encodes, and it reports decode
     * failures as results rather than exceptions.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).decoder;
    }

    public static class Instance<O> {
        public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
            return new Products.P2<>(first, second);
        }

        public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second, RecordCodecBuilder<O, T3> third) {
            return new Products.P3<>(first, second, third);
        }
    }
}
