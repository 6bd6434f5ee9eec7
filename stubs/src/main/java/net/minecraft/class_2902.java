// Stand-in for Minecraft 1.21.1: Heightmap (intermediary class_2902).
package net.minecraft;

public class class_2902 {
    /** Heightmap.Types */
    public enum class_2903 {
        /** MOTION_BLOCKING_NO_LEAVES */
        field_13203
    }
}
