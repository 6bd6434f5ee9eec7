// Stand-in for Minecraft 1.21.1: RenderSystem (com.mojang.blaze3d.systems.RenderSystem), the render state the next draws use.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.client.renderer.ShaderInstance;

public final class RenderSystem {
    private static final int TEXTURE_UNITS = 12;
    private static Supplier<ShaderInstance> shader;
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final class_2960[] shaderTextures = new class_2960[TEXTURE_UNITS];

    private RenderSystem() {
    }

    public static void setShader(Supplier<ShaderInstance> pShader) {
        shader = pShader;
    }

    /** The colour the shader multiplies with, red, green, blue, alpha. */
    public static void setShaderColor(float pRed, float pGreen, float pBlue, float pAlpha) {
        shaderColor[0] = pRed;
        shaderColor[1] = pGreen;
        shaderColor[2] = pBlue;
        shaderColor[3] = pAlpha;
    }

    /** Binds pTexture to texture unit pUnit (0 to 11). */
    public static void setShaderTexture(int pUnit, class_2960 pTexture) {
        if (pUnit >= 0 && pUnit < TEXTURE_UNITS) {
            shaderTextures[pUnit] = pTexture;
        }
    }
}
