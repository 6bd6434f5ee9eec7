// Stand-in for Minecraft 1.21.1: (interface the tree does not name readably) (intermediary class_6026).
package net.minecraft;

public interface class_6026 {}
