// Stand-in for Minecraft 1.21.1: Entity (intermediary class_1297).
package net.minecraft;

public abstract class class_1297 {
}
