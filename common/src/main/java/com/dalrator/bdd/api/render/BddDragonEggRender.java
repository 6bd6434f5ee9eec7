/*
 * Block renderer for dragon egg block entities; each instance builds its own DragonEggEntityModel,
 * which supplies geometry, texture and animation.
 */
package com.dalrator.bdd.api.render;

import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.model.DragonEggEntityModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BddDragonEggRender<T extends DragonEggBlockEntity> extends GeoBlockRenderer<T> {
    public BddDragonEggRender() {
        super(new DragonEggEntityModel<>());
    }
}
