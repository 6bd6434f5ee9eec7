// Stand-in for Minecraft 1.21.1: MultiBufferSource (intermediary class_4597), the vertex buffer per
// render type.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 pRenderType);
}
