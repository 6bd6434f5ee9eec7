// Stand-in for Minecraft 1.21.1: EntityType (intermediary class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
}
