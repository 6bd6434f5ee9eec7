// Stand-in for Minecraft 1.21.1: InputConstants (intermediary class_3675).
package net.minecraft;

public class class_3675 {
    /** InputConstants.Type: where a key code comes from. */
    public enum class_307 {
        /** A keyboard key code. */
        field_1668
    }
}
