// Stand-in for Minecraft 1.21.1: Fluid (intermediary class_3611), a kind of fluid with its tags.
package net.minecraft;

import java.util.Set;

public abstract class class_3611 {
    private final Set<class_6862<class_3611>> tags;
    private final float explosionResistance;
    private final class_3610 defaultState;

    protected class_3611(Set<class_6862<class_3611>> pTags, float pExplosionResistance) {
        this.tags = Set.copyOf(pTags);
        this.explosionResistance = pExplosionResistance;
        this.defaultState = new class_3610(this, 0, false);
    }

    /** getTickDelay: ticks between two updates of this fluid. */
    public abstract int method_15789(class_4538 pLevel);

    /** createLegacyBlock: the block state that stands for a state of this fluid. */
    protected abstract class_2680 createLegacyBlock(class_3610 pState);

    /** defaultFluidState */
    public class_3610 defaultFluidState() {
        return defaultState;
    }

    /** is: whether the fluid is in the tag. */
    public boolean is(class_6862<class_3611> pTag) {
        return tags.contains(pTag);
    }

    /** isEmpty */
    public boolean isEmpty() {
        return false;
    }

    /** getExplosionResistance */
    public float getExplosionResistance() {
        return explosionResistance;
    }
}
