// Stand-in for Mojang DataFixerUpper: a pair of values (com.mojang.datafixers.util.Pair).
package com.mojang.datafixers.util;

/**
 * Unlike DataFixerUpper's Pair, this stub does not override equals or hashCode.
 */
public class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F pFirst, S pSecond) {
        this.first = pFirst;
        this.second = pSecond;
    }

    public static <F, S> Pair<F, S> of(F pFirst, S pSecond) {
        return new Pair<>(pFirst, pSecond);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
