// Stand-in for Minecraft 1.21.1: VertexConsumer (intermediary class_4588). Nothing is drawn.
package net.minecraft;

public interface class_4588 {
}
