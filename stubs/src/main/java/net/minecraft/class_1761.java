// Stand-in for Minecraft 1.21.1: CreativeModeTab (intermediary class_1761).
package net.minecraft;

public class class_1761 {
}
