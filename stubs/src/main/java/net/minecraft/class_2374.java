// Stand-in for Minecraft 1.21.1: Position (intermediary class_2374).
package net.minecraft;

public interface class_2374 {
    /** x */
    double method_10216();

    /** y */
    double method_10214();

    /** z */
    double method_10215();
}
