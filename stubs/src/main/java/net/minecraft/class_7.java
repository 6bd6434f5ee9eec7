// Stand-in for Minecraft 1.21.1: PathType (intermediary class_7), what a position is to a mob
// finding its way. The stand-in's evaluators tell open air, water and blocked positions apart.
package net.minecraft;

public enum class_7 {
    /** PathType.BLOCKED */
    BLOCKED,
    /** PathType.OPEN */
    field_7,
    /** PathType.WATER */
    field_18
}
