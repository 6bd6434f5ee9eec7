// Stand-in for Minecraft 1.21.1: MoverType (intermediary class_1313).
package net.minecraft;

public enum class_1313 {
    /** SELF */
    field_6308
}
