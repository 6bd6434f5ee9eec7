package com.dalrator.bdd.registry.builders.entity;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Builds one entity type tag "bdd:<name>", binds it to its entries and remembers them for
 * doTagJsonGen, which writes the JSON file the game reads a tag's members from.
 */
public class BddEntityTagBuilder {

    /**
     * Tag name to its entries, for every built tag.
     */
    private static final Map<String, List<class_1299<?>>> TAGS = new LinkedHashMap<>();

    private final String name;
    private final List<class_1299<?>> entries = new ArrayList<>();

    private BddEntityTagBuilder(String pName) {
        this.name = pName;
    }

    /**
     * createEntityTag("prey") builds the tag "bdd:prey".
     */
    public static BddEntityTagBuilder createEntityTag(String pName) {
        return new BddEntityTagBuilder(pName);
    }

    public BddEntityTagBuilder addEntries(class_1299<?>... pEntries) {
        Collections.addAll(this.entries, pEntries);
        return this;
    }

    public class_6862<class_1299<?>> build() {
        TAGS.put(this.name, List.copyOf(this.entries));
        class_6862<class_1299<?>> tag = class_6862.create(class_7924.ENTITY_TYPE, BddCommon.Resource.resource(this.name));
        // The tag is bound to its entries here, at start, as the game binds them from the JSON.
        this.entries.forEach(entry -> entry.addTag(tag));
        return tag;
    }

    /**
     * Writes data/bdd/tags/entity_type/<name>.json for every built tag, listing the registry ids
     * of its entries, e.g. "minecraft:sheep". The tag adds to, and does not replace, other packs'
     * entries.
     */
    public static void doTagJsonGen() {
        TAGS.forEach((name, entries) -> {
            JsonArray values = new JsonArray();
            for (class_1299<?> entry : entries) {
                values.add(class_7923.field_41177.method_10221(entry).toString());
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("replace", false);
            tag.add("values", values);
            BddRegistryBuilder.writeJson("data/" + BddConstants.MOD_ID + "/tags/entity_type/" + name + ".json", tag);
        });
    }
}
