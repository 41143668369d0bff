// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

/**
 * Holds only a decoding MapCodec and takes no getter, so nothing built here can encode.
 */
public record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

    public static final class Instance<O> {
        /**
         * Only one- and two-field groups exist in this stub, whereas DataFixerUpper's Instance
         * offers groups of up to sixteen fields.
         */
        public <A> Group1<O, A> group(RecordCodecBuilder<O, A> a) { return new Group1<>(a.codec); }
        public <A, B> Group2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group2<>(a.codec, b.codec); }
    }

    public record Group1<O, A>(MapCodec<A> a) {
        /**
         * The instance argument is ignored, and a failing field throws instead of yielding an
         * error result.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<A, O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(a.decode(json)));
        }
    }

    public record Group2<O, A, B>(MapCodec<A> a, MapCodec<B> b) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(a.decode(json), b.decode(json)));
        }
    }
}
