// Stand-in for Minecraft 1.21.1: SimpleWaterloggedBlock (intermediary class_3737), a marker for
// blocks that can hold water.
package net.minecraft;

public interface class_3737 {}
