// Stand-in for Minecraft 1.21.1: ItemStack (intermediary class_1799).
package net.minecraft;

public final class class_1799 {
}
