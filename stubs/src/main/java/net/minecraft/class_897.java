// Stand-in for Minecraft 1.21.1: EntityRenderer (intermediary class_897). Draws nothing; keeps the context it was built with.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_5617.class_5618 context;

    protected class_897(class_5617.class_5618 pContext) {
        this.context = pContext;
    }

    /** EntityRenderer.getTextureLocation: the texture pEntity is drawn with. */
    public abstract class_2960 method_3931(T pEntity);
}
