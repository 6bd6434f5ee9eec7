package com.dalrator.bdd.registry.builders.blocks;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.world.item.BlockItem;

/**
 * Builds one block: its properties, whether it gets a block item, then its registration through
 * the platform's RegistryHelper.
 */
public class BddBlockBuilder {

    /**
     * Block id to whether it has a default block item, for every registered block.
     */
    private static final Map<String, Boolean> BLOCKS = new LinkedHashMap<>();

    private final String id;
    private final Function<class_4970.class_2251, ? extends class_2248> factory;
    private class_4970.class_2251 properties;
    private boolean defaultItem;

    public BddBlockBuilder(String pId, Function<class_4970.class_2251, ? extends class_2248> pFactory) {
        this.id = pId;
        this.factory = pFactory;
    }

    /**
     * Also registers a plain block item under the block's id, with default item properties.
     */
    public BddBlockBuilder defaultItem() {
        this.defaultItem = true;
        return this;
    }

    /**
     * Required: register fails without properties.
     */
    public BddBlockBuilder properties(class_4970.class_2251 pProperties) {
        this.properties = pProperties;
        return this;
    }

    /**
     * The block is created from the factory when the platform registers it, under "bdd:<id>";
     * its block item, if any, is registered right after it under the same id.
     */
    public Supplier<class_2248> register() {
        class_4970.class_2251 blockProperties = Objects.requireNonNull(this.properties, "Block " + this.id + " has no properties");
        Function<class_4970.class_2251, ? extends class_2248> blockFactory = this.factory;
        Supplier<class_2248> block = BddConstants.PlatformHelper.REGISTRY.registerBlock(this.id, () -> blockFactory.apply(blockProperties));
        if (this.defaultItem) {
            BddConstants.PlatformHelper.REGISTRY.registerItem(this.id, () -> new BlockItem(block.get(), new class_1792.class_1793()));
        }
        BLOCKS.put(this.id, this.defaultItem);
        return block;
    }

    /**
     * For every registered block writes assets/bdd/blockstates/<id>.json (one model for all
     * states) and assets/bdd/models/block/<id>.json (a cube with the texture "bdd:block/<id>"
     * on all sides); a block with a default item also gets assets/bdd/models/item/<id>.json,
     * which shows the block model.
     */
    public static void doBlockModelGen() {
        BLOCKS.forEach((id, hasItem) -> {
            String model = BddConstants.MOD_ID + ":block/" + id;

            JsonObject variant = new JsonObject();
            variant.addProperty("model", model);
            JsonObject variants = new JsonObject();
            variants.add("", variant);
            JsonObject blockState = new JsonObject();
            blockState.add("variants", variants);
            BddRegistryBuilder.writeJson("assets/" + BddConstants.MOD_ID + "/blockstates/" + id + ".json", blockState);

            JsonObject textures = new JsonObject();
            textures.addProperty("all", model);
            JsonObject blockModel = new JsonObject();
            blockModel.addProperty("parent", "minecraft:block/cube_all");
            blockModel.add("textures", textures);
            BddRegistryBuilder.writeJson("assets/" + BddConstants.MOD_ID + "/models/block/" + id + ".json", blockModel);

            if (hasItem) {
                JsonObject itemModel = new JsonObject();
                itemModel.addProperty("parent", model);
                BddRegistryBuilder.writeJson("assets/" + BddConstants.MOD_ID + "/models/item/" + id + ".json", itemModel);
            }
        });
    }
}
