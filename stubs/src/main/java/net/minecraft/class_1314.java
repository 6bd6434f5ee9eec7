// Stand-in for Minecraft 1.21.1: PathfinderMob (intermediary class_1314).
package net.minecraft;

/** A mob that can be kept within a radius of a home position. */
public abstract class class_1314 extends class_1308 {
    private class_2338 restrictCenter = new class_2338(0, 0, 0);
    private float restrictRadius = -1.0F;

    protected class_1314(class_1299<? extends class_1314> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    /** getRestrictCenter */
    public class_2338 method_18412() {
        return restrictCenter;
    }

    /** getRestrictRadius: -1 when unrestricted. */
    public float method_18413() {
        return restrictRadius;
    }

    /** hasRestriction */
    public boolean method_18410() {
        return restrictRadius != -1.0F;
    }
}
