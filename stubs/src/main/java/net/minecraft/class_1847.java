// Stand-in for Minecraft 1.21.1: Potions (intermediary class_1847).
package net.minecraft;

/**
 * Only POISON, held directly rather than registered.
 */
public class class_1847 {
    /** Potions.POISON */
    public static final class_6880<class_1842> field_8982 = register("poison");

    private static class_6880<class_1842> register(String pName) {
        class_5321<class_1842> key = new class_5321<>(class_2960.method_60655("minecraft", "potion"), class_2960.method_60655("minecraft", pName));
        return new class_6880.class_6883<>(key, new class_1842(pName));
    }
}
