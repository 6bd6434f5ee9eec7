// Stand-in for Minecraft 1.21.1: DataComponents (intermediary class_9334).
package net.minecraft;

public class class_9334 {
    /** DataComponents.ENCHANTMENTS */
    public static final class_9331<Object> field_49633 = new class_9331<>(class_2960.method_60655("minecraft", "enchantments"));
}
