package com.dalrator.bdd.registry.builders.items;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;
import com.dalrator.bdd.registry.helpers.items.BddItemModelTemplates;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.class_1792;

/**
 * Builds one item: its properties, its model template, then its registration through the
 * platform's RegistryHelper.
 */
public class BddItemBuilder {

    /**
     * Item id to model template, for every registered item that was given a model.
     */
    private static final Map<String, BddItemModelTemplates> ITEM_MODELS = new LinkedHashMap<>();

    private final String id;
    private final Function<class_1792.class_1793, ? extends class_1792> factory;
    private UnaryOperator<class_1792.class_1793> properties = UnaryOperator.identity();
    private BddItemModelTemplates model;

    public BddItemBuilder(String pId, Function<class_1792.class_1793, ? extends class_1792> pFactory) {
        this.id = pId;
        this.factory = pFactory;
    }

    /**
     * pProperties gets fresh default properties and returns the ones the item is created with.
     * Without this call the item keeps the defaults.
     */
    public BddItemBuilder properties(UnaryOperator<class_1792.class_1793> pProperties) {
        this.properties = pProperties;
        return this;
    }

    /**
     * Without a model the item is left out of doItemModelGen.
     */
    public BddItemBuilder model(BddItemModelTemplates pModel) {
        this.model = pModel;
        return this;
    }

    /**
     * The item is created from the factory when the platform registers it, under "bdd:<id>".
     */
    public Supplier<class_1792> register() {
        UnaryOperator<class_1792.class_1793> itemProperties = this.properties;
        Function<class_1792.class_1793, ? extends class_1792> itemFactory = this.factory;
        Supplier<class_1792> item = BddConstants.PlatformHelper.REGISTRY.registerItem(this.id, () -> itemFactory.apply(itemProperties.apply(new class_1792.class_1793())));
        if (this.model != null) {
            ITEM_MODELS.put(this.id, this.model);
        }
        return item;
    }

    /**
     * Writes assets/bdd/models/item/<id>.json for every registered item with a model, using the
     * texture "bdd:item/<id>".
     */
    public static void doItemModelGen() {
        ITEM_MODELS.forEach((id, template) -> BddRegistryBuilder.writeJson(
                "assets/" + BddConstants.MOD_ID + "/models/item/" + id + ".json",
                template.createModel(BddConstants.MOD_ID + ":item/" + id)));
    }
}
