// Stand-in for Minecraft 1.21.1: EntityDimensions (intermediary class_4048).
package net.minecraft;

/** An entity's width and height; the eyes are at 85% of the height. */
public final class class_4048 {
    private final float width;
    private final float height;
    private final boolean fixed;

    private class_4048(float pWidth, float pHeight, boolean pFixed) {
        this.width = pWidth;
        this.height = pHeight;
        this.fixed = pFixed;
    }

    /** scalable */
    public static class_4048 method_18384(float pWidth, float pHeight) {
        return new class_4048(pWidth, pHeight, false);
    }

    public float width() {
        return width;
    }

    /** height */
    public float comp_2186() {
        return height;
    }

    public float eyeHeight() {
        return height * 0.85F;
    }
}
