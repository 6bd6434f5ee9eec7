// Stand-in for Minecraft 1.21.1: StringRepresentable (intermediary class_3542).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
    /** The serialized name. */
    String method_15434();

    /** StringRepresentable.fromEnum: a codec that stores each constant by its serialized name. */
    static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> pValues) {
        return new EnumCodec<>(pValues.get());
    }

    /** The codec method_28140 builds. */
    final class EnumCodec<E extends Enum<E> & class_3542> implements Codec<E> {
        private final E[] values;

        EnumCodec(E[] pValues) {
            this.values = pValues;
        }
    }
}
