// Stand-in for Minecraft 1.21.1: BlockEntityRendererProvider (intermediary class_5614).
package net.minecraft;

public interface class_5614<T extends class_2586> {}
