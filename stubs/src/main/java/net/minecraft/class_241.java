// Stand-in for Minecraft 1.21.1: Vec2 (intermediary class_241), a float x, y pair.
package net.minecraft;

public class class_241 {
    /** x */
    public final float field_1343;
    /** y */
    public final float field_1342;

    public class_241(float pX, float pY) {
        this.field_1343 = pX;
        this.field_1342 = pY;
    }
}
