// Stand-in for Minecraft 1.21.1: Registries (intermediary class_7924), the keys of the registries.
package net.minecraft;

/**
 * Holds registry keys, each a key under the "minecraft:root" registry whose location names the
 * registry it stands for.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "entity_type"));
    public static final class_5321<class_2378<class_1959>> BIOME = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "worldgen/biome"));
    public static final class_5321<class_2378<class_3917<?>>> MENU = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "menu"));
}
