// Stand-in for Minecraft 1.21.1: Fluids (intermediary class_3612), the vanilla fluids.
package net.minecraft;

import java.util.Set;

public class class_3612 {
    /** EMPTY */
    public static final class_3611 EMPTY = new EmptyFluid();
    /** WATER */
    public static final class_3609 field_15910 = new SourceFluid(class_3486.field_15517, 5) {
        @Override
        protected class_2680 createLegacyBlock(class_3610 pState) {
            return class_2246.field_10382.method_9564();
        }
    };
    /** LAVA */
    public static final class_3609 LAVA = new SourceFluid(class_3486.LAVA, 30) {
        @Override
        protected class_2680 createLegacyBlock(class_3610 pState) {
            return class_2246.field_10164.method_9564();
        }
    };

    private class_3612() {
    }

    /** EmptyFluid: the fluid of every dry state. */
    private static final class EmptyFluid extends class_3611 {
        EmptyFluid() {
            super(Set.of(), 0.0F);
        }

        @Override
        public int method_15789(class_4538 pLevel) {
            return 0;
        }

        @Override
        protected class_2680 createLegacyBlock(class_3610 pState) {
            return class_2246.field_10124.method_9564();
        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    }

    /** A fluid with one tag and a fixed tick delay (water 5, lava 30 outside the nether). */
    private abstract static class SourceFluid extends class_3609 {
        private final int tickDelay;

        SourceFluid(class_6862<class_3611> pTag, int pTickDelay) {
            super(Set.of(pTag), 100.0F);
            this.tickDelay = pTickDelay;
        }

        @Override
        public int method_15789(class_4538 pLevel) {
            return tickDelay;
        }
    }
}
