// Stand-in for Minecraft 1.21.1: FlowingFluid (intermediary class_3609), a fluid with source states.
package net.minecraft;

import java.util.Set;

public abstract class class_3609 extends class_3611 {
    /** The still source state, whole (amount 8). */
    private final class_3610 source;
    /** The source state falling down. */
    private final class_3610 fallingSource;

    protected class_3609(Set<class_6862<class_3611>> pTags, float pExplosionResistance) {
        super(pTags, pExplosionResistance);
        this.source = new class_3610(this, 8, false);
        this.fallingSource = new class_3610(this, 8, true);
    }

    /** defaultFluidState: the still source. */
    @Override
    public class_3610 defaultFluidState() {
        return source;
    }

    /** getSource: the source state of this fluid, falling or not. */
    public class_3610 method_15729(boolean pFalling) {
        return pFalling ? fallingSource : source;
    }
}
