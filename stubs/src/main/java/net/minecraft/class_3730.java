// Stand-in for Minecraft 1.21.1: MobSpawnType (intermediary class_3730). The meanings in the
// comments are unverified guesses.
package net.minecraft;

public enum class_3730 {
    /** NATURAL */
    field_16459,
    /** SPAWN_EGG */
    field_16465,
    /** BREEDING */
    field_16466,
    /** SPAWNER */
    field_16469,
    /** MOB_SUMMONED */
    field_16471,
    /** CHUNK_GENERATION */
    field_16472
}
