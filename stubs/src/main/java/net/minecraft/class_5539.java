// Stand-in for Minecraft 1.21.1: LevelHeightAccessor (intermediary class_5539).
package net.minecraft;

public interface class_5539 {
    /** getMinBuildHeight: the lowest y that holds blocks. */
    int method_31607();

    /** getMaxBuildHeight: one above the highest y that holds blocks. */
    int method_31600();

    /** isOutsideBuildHeight */
    default boolean isOutsideBuildHeight(int pY) {
        return pY < this.method_31607() || pY >= this.method_31600();
    }
}
