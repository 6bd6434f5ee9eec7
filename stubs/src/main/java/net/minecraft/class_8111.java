// Stand-in for Minecraft 1.21.1: DamageTypes (intermediary class_8111). The names of the four
// numbered keys are unverified guesses.
package net.minecraft;

import java.util.Set;

public interface class_8111 {
    /** IN_WALL */
    class_5321<class_8110> field_42321 = create("in_wall");
    /** DROWN */
    class_5321<class_8110> field_42335 = create("drown");
    /** STARVE */
    class_5321<class_8110> field_42337 = create("starve");
    /** CRAMMING */
    class_5321<class_8110> field_42338 = create("cramming");
    class_5321<class_8110> IN_FIRE = create("in_fire");
    class_5321<class_8110> ON_FIRE = create("on_fire");
    class_5321<class_8110> LAVA = create("lava");
    class_5321<class_8110> FALL = create("fall");
    class_5321<class_8110> FLY_INTO_WALL = create("fly_into_wall");
    class_5321<class_8110> FALLING_BLOCK = create("falling_block");
    class_5321<class_8110> GENERIC = create("generic");
    class_5321<class_8110> GENERIC_KILL = create("generic_kill");
    class_5321<class_8110> MOB_ATTACK = create("mob_attack");
    class_5321<class_8110> INDIRECT_MAGIC = create("indirect_magic");
    class_5321<class_8110> EXPLOSION = create("explosion");

    /** The damage types tagged as fire (Minecraft's #is_fire). */
    Set<class_5321<class_8110>> IS_FIRE = Set.of(IN_FIRE, ON_FIRE, LAVA);

    private static class_5321<class_8110> create(String pName) {
        return new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", pName));
    }
}
