// Stand-in for Minecraft 1.21.1: GameRenderer (intermediary class_757). Holds the core shaders.
package net.minecraft;

import net.minecraft.client.renderer.ShaderInstance;

public class class_757 {
    private static final ShaderInstance positionTexShader = new ShaderInstance("position_tex");

    /** The shader that draws textured quads without colour, as GUI blits use. */
    public static ShaderInstance getPositionTexShader() {
        return positionTexShader;
    }
}
