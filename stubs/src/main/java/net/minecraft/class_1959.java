// Stand-in for Minecraft 1.21.1: Biome (intermediary class_1959).
package net.minecraft;

public class class_1959 {
}
