package com.dalrator.bdd.api.render;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.api.model.BddDragonModel;
import com.dalrator.bdd.api.render.layer.DragonGlowLayer;
import com.dalrator.bdd.api.render.layer.DragonSaddleLayer;
import com.dalrator.bdd.api.render.layer.DragonTailLayer;

import net.minecraft.class_5617;

import software.bluelib.loader.renderer.base.BlueRenderer;

/**
 * Renderer for any BddDragon: a BddDragonModel built from the species' adult and baby sizes,
 * with the glow, saddle and tail layers on top.
 */
public class BddDragonRender<T extends BddDragon> extends BlueRenderer<T> {

    public BddDragonRender(class_5617.class_5618 pContext, float pAdultScale, float pBabyScale) {
        super(pContext, new BddDragonModel<>(pAdultScale, pBabyScale));
        addRenderLayer(new DragonGlowLayer<>(this));
        addRenderLayer(new DragonSaddleLayer<>(this));
        addRenderLayer(new DragonTailLayer<>(this));
    }
}
