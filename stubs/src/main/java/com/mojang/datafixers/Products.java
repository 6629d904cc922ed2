// Stand-in for DataFixerUpper's Products: the grouped fields of a RecordCodecBuilder.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class Products {
    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
        /**
         * Ignores instance, unlike DataFixerUpper, where apply combines the fields through it. A
         * failing field throws here instead of producing an error result.
         */
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> factory) {
            return new RecordCodecBuilder<>(json -> factory.apply(first.decoder.decode(json), second.decoder.decode(json)));
        }
    }

    public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second, RecordCodecBuilder<O, T3> third) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, O> factory) {
            return new RecordCodecBuilder<>(json -> factory.apply(first.decoder.decode(json), second.decoder.decode(json), third.decoder.decode(json)));
        }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }
}
