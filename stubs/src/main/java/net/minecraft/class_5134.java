// Stand-in for Minecraft 1.21.1: Attributes (intermediary class_5134). The names in the comments are
// unverified guesses; the last one is the least certain.
package net.minecraft;

public class class_5134 {
    /** MAX_HEALTH */
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0D);
    /** FOLLOW_RANGE */
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0D);
    /** MOVEMENT_SPEED */
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7D);
    /** FLYING_SPEED */
    public static final class_6880<class_1320> field_23720 = register("generic.flying_speed", 0.4D);
    /** ATTACK_DAMAGE */
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0D);
    /** ARMOR */
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0D);
    /** ARMOR_TOUGHNESS */
    public static final class_6880<class_1320> field_23725 = register("generic.armor_toughness", 0.0D);
    /** JUMP_STRENGTH */
    public static final class_6880<class_1320> field_23728 = register("generic.jump_strength", 0.42D);
    /** STEP_HEIGHT (probably) */
    public static final class_6880<class_1320> field_47761 = register("generic.step_height", 0.6D);

    private static class_6880<class_1320> register(String pName, double pDefaultValue) {
        class_5321<class_1320> key = new class_5321<>(class_2960.method_60655("minecraft", "attribute"), class_2960.method_60655("minecraft", pName));
        return new class_6880.class_6883<>(key, new class_1320("attribute.name." + pName, pDefaultValue));
    }
}
