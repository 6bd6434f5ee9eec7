// Stand-in for Minecraft 1.21.1: BaseFireBlock (intermediary class_4770).
package net.minecraft;

public abstract class class_4770 extends class_2248 {
    protected class_4770(class_4970.class_2251 pProperties) {
        super(pProperties);
    }

    /** getState: the fire to place at a position (plain fire; this world has no soul fire). */
    public static class_2680 method_24416(class_1922 pLevel, class_2338 pPos) {
        return class_2246.field_10036.method_9564();
    }
}
