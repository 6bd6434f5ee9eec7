package com.dalrator.bdd.registry.helpers.items;

import com.google.gson.JsonObject;

/**
 * Item model templates for BddItemBuilder.model. Each names the vanilla parent model the
 * generated item model inherits from.
 */
public enum BddItemModelTemplates {

    /**
     * A flat item drawn from one texture, like most vanilla items.
     */
    GENERATED("minecraft:item/generated");

    private final String parent;

    BddItemModelTemplates(String pParent) {
        this.parent = pParent;
    }

    /**
     * The model JSON with this template's parent and pTexture as its only layer, e.g.
     * {"parent": "minecraft:item/generated", "textures": {"layer0": "bdd:item/rope"}}.
     */
    public JsonObject createModel(String pTexture) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", pTexture);
        JsonObject model = new JsonObject();
        model.addProperty("parent", this.parent);
        model.add("textures", textures);
        return model;
    }
}
