// Stand-in for Minecraft 1.21.1: Tag (intermediary class_2520), one value in an NBT tree.
package net.minecraft;

public interface class_2520 {
}
