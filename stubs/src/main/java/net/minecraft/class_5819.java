// Stand-in for Minecraft 1.21.1: RandomSource (intermediary class_5819), backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    /** create: a source with a random seed. */
    static class_5819 create() {
        return new JavaRandomSource(new Random());
    }

    /** nextInt: from 0 (inclusive) to pBound (exclusive). */
    int method_43048(int pBound);

    /** nextFloat: from 0 to 1. */
    float method_43057();

    /** nextDouble: from 0 to 1. */
    double method_43058();

    /** nextGaussian */
    double method_43059();

    /** A RandomSource that hands each call on to a java.util.Random. */
    final class JavaRandomSource implements class_5819 {
        private final Random random;

        JavaRandomSource(Random pRandom) {
            this.random = pRandom;
        }

        @Override
        public int method_43048(int pBound) {
            return random.nextInt(pBound);
        }

        @Override
        public float method_43057() {
            return random.nextFloat();
        }

        @Override
        public double method_43058() {
            return random.nextDouble();
        }

        @Override
        public double method_43059() {
            return random.nextGaussian();
        }
    }
}
