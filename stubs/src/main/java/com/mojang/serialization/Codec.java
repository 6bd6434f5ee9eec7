// Stand-in for Mojang DataFixerUpper: Codec (com.mojang.serialization).
package com.mojang.serialization;

public interface Codec<A> {
}
