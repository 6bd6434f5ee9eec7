// Stand-in for Minecraft 1.21.1: MobEffects (intermediary class_1294).
package net.minecraft;

public class class_1294 {
    /** POISON */
    public static final class_6880<class_1291> field_5899 = register("poison", 0x87A363);
    /** FIRE_RESISTANCE */
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", 0xFF9900);

    /**
     * Makes a bare holder; Minecraft registers the effect instead.
     */
    private static class_6880<class_1291> register(String pName, int pColor) {
        class_5321<class_1291> key = new class_5321<>(class_2960.method_60655("minecraft", "mob_effect"), class_2960.method_60655("minecraft", pName));
        return new class_6880.class_6883<>(key, new class_1291("effect.minecraft." + pName, pColor));
    }
}
