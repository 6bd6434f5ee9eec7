// Stand-in for Minecraft 1.21.1: MobCategory (intermediary class_1311).
package net.minecraft;

public enum class_1311 {
    MONSTER,
    /** CREATURE */
    field_6294,
    MISC
}
