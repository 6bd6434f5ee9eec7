// Stand-in for Minecraft 1.21.1: EquipmentSlot (intermediary class_1304).
package net.minecraft;

public enum class_1304 {
    /** MAINHAND */
    field_6173,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
