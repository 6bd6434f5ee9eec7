// Stand-in for Minecraft 1.21.1: DimensionType (intermediary class_2874), the vertical extent of a
// dimension.
package net.minecraft;

public class class_2874 {
    private final int minY;
    private final int height;

    public class_2874(int pMinY, int pHeight) {
        this.minY = pMinY;
        this.height = pHeight;
    }

    /** minY */
    public int comp_651() {
        return minY;
    }

    /** height */
    public int height() {
        return height;
    }
}
