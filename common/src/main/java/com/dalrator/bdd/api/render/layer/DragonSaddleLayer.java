/*
 * Draws a saddle overlay on saddled dragons using a per-type saddle texture, re-rendering the
 * model only for Nightfury instances.
 */
package com.dalrator.bdd.api.render.layer;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.dragons.Nightfury;

import net.minecraft.class_1921;
import net.minecraft.class_4608;

import software.bluelib.loader.renderer.base.BlueRenderLayer;
import software.bluelib.loader.renderer.base.BlueRenderer;
import software.bluelib.loader.renderer.context.BaseRenderContext;
import software.bluelib.loader.renderer.context.FullRenderContext;
import software.bluelib.loader.renderer.context.IRenderContext;

public class DragonSaddleLayer<T extends BddDragon> extends BlueRenderLayer<T> {
    public DragonSaddleLayer(BlueRenderer<T> entityRendererIn) {
        super(entityRendererIn); // REQUIRED
    }

    public void render(IRenderContext<T> pContext) {
        T animatable = pContext.animatable();
        // Returns before any texture lookup when method_6725() is false.
        if (!animatable.method_6725()) return;

        String dragonTypePath = animatable.returnDragonType().method_12832();
        // The texture path follows the type path, so a type path of nightfury gives
        // textures/saddle/nightfury_saddle.png.
        class_1921 saddle = class_1921.method_23576(BddCommon.Resource.resource("textures/saddle/" + dragonTypePath + "_saddle.png"));

        // Any other dragon type skips drawing even when saddled.
        if (animatable instanceof Nightfury) {
            if (pContext instanceof FullRenderContext<T> full) {
                full.setPackedOverlay(class_4608.field_21444);
                full.setRenderType(saddle);
                full.setColor(0xFFFFFF);
                // The render type is set before the buffer is fetched for it, so both refer to the
                // saddle texture.
                full.setBuffer(full.bufferSource().getBuffer(saddle));
                getRenderer().reRender(full);
            } else if (pContext instanceof BaseRenderContext<T> base) {
                base.setPackedOverlay(class_4608.field_21444);
                base.setColor(0xFFFFFF);
                getRenderer().reRender(base);
            }
        }
    }
}
