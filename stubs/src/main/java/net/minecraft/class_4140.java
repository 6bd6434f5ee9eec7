// Stand-in for Minecraft 1.21.1: MemoryModuleType (intermediary class_4140).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public class class_4140<T> {
    private final Optional<Codec<T>> codec;

    public class_4140(Optional<Codec<T>> pCodec) {
        this.codec = pCodec;
    }
}
