/*
 * Draws a per-type tail fin texture over dragons whose hasFakeTailFin() is true, re-rendering the
 * model with that texture on full contexts, or with only overlay and color on base contexts.
 */
package com.dalrator.bdd.api.render.layer;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.entity.BddDragon;

import net.minecraft.class_1921;
import net.minecraft.class_4608;

import software.bluelib.loader.renderer.base.BlueRenderLayer;
import software.bluelib.loader.renderer.base.BlueRenderer;
import software.bluelib.loader.renderer.context.BaseRenderContext;
import software.bluelib.loader.renderer.context.FullRenderContext;
import software.bluelib.loader.renderer.context.IRenderContext;

public class DragonTailLayer<T extends BddDragon> extends BlueRenderLayer<T> {
    public DragonTailLayer(BlueRenderer<T> entityRendererIn) {
        super(entityRendererIn); // REQUIRED
    }

    public void render(IRenderContext<T> pContext) {
        T animatable = pContext.animatable();
        // Dragons without the fake fin skip the pass before the texture path is built.
        if (!animatable.hasFakeTailFin()) return;

        String dragonTypePath = animatable.returnDragonType().method_12832();
        // A type path of x gives textures/tails/x_tailfin.png.
        class_1921 tailFin = class_1921.method_23576(BddCommon.Resource.resource("textures/tails/" + dragonTypePath + "_tailfin.png"));

        if (pContext instanceof FullRenderContext<T> full) {
            full.setPackedOverlay(class_4608.field_21444);
            full.setRenderType(tailFin);
            full.setColor(0xFFFFFF);
            // The buffer comes from the buffer source for the same tail fin render type, so the
            // re-render draws with that texture.
            full.setBuffer(full.bufferSource().getBuffer(tailFin));
            getRenderer().reRender(full);
        } else if (pContext instanceof BaseRenderContext<T> base) {
            base.setPackedOverlay(class_4608.field_21444);
            base.setColor(0xFFFFFF);
            getRenderer().reRender(base);
        }
    }
}
