// Stand-in for Minecraft 1.21.1: Level (intermediary class_1937). Knows its dimension.
package net.minecraft;

public class class_1937 {
    private final class_5321<class_1937> dimension;

    public class_1937(class_5321<class_1937> pDimension) {
        this.dimension = pDimension;
    }

    /** Level.dimension. */
    public class_5321<class_1937> method_27983() {
        return dimension;
    }
}
