// Stand-in for Minecraft 1.21.1: TooltipFlag (intermediary class_1836).
package net.minecraft;

public interface class_1836 {}
