package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;

import software.bluelib.api.utils.variant.VariantLoader;
import software.bluelib.event.ReloadProvider;

/**
 * Handed to BlueLib's ReloadHandler, which calls it whenever the data is (re)loaded. It loads the
 * variants of every entity registered with loadVariants.
 */
public class VariantProvider implements ReloadProvider {

    private static final String VARIANT_PATH = "variants/";
    private static final String VARIANT_SUFFIX = ".json";

    /**
     * The variants of an entity "bdd:<name>" come from the data file "bdd:variants/<name>.json"
     * and are stored under the entity's id, which is what BddBaseDragon looks them up by.
     */
    @Override
    public void reload() {
        for (String name : BddEntityBuilder.getVariantEntityNames()) {
            VariantLoader.loadVariants(BddCommon.Resource.resource(name), BddCommon.Resource.resource(VARIANT_PATH + name + VARIANT_SUFFIX));
        }
    }
}
