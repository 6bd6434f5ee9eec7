package com.dalrator.bdd.registry.builders;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.registry.builders.blocks.BddBlockBuilder;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.registry.builders.items.BddItemBuilder;
import com.dalrator.bdd.registry.builders.tabs.BddTabBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Starting points of the registry chains. Each method only creates the matching builder; nothing
 * is registered until that builder's register runs.
 */
public final class BddRegistryBuilder {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private BddRegistryBuilder() {}

    /**
     * A dragon: once registered, its id is listed by BddEntityBuilder.getDragonNames.
     */
    public static <T extends class_1297> BddEntityBuilder<T> entity(String pId, class_1299.EntityFactory<T> pFactory, class_1311 pCategory) {
        return new BddEntityBuilder<>(pId, pFactory, pCategory, true);
    }

    /**
     * A projectile or other non-dragon entity. pType only fixes T, because the projectiles have
     * more than one constructor and their ::new alone does not tell the compiler which class T is.
     */
    public static <T extends class_1297> BddEntityBuilder<T> projectile(String pId, class_1299.EntityFactory<T> pFactory, class_1311 pCategory, Class<T> pType) {
        return new BddEntityBuilder<>(pId, pFactory, pCategory, false);
    }

    public static BddItemBuilder item(String pId, Function<class_1792.class_1793, ? extends class_1792> pFactory) {
        return new BddItemBuilder(pId, pFactory);
    }

    public static BddBlockBuilder block(String pId, Function<class_4970.class_2251, ? extends class_2248> pFactory) {
        return new BddBlockBuilder(pId, pFactory);
    }

    /**
     * pId is the tab's registry id; prefixed with pModId and a dot it is also the title's
     * translation key, so tab("tab.bdd_eggs", "bdd") is titled by "bdd.tab.bdd_eggs".
     */
    public static BddTabBuilder tab(String pId, String pModId) {
        return new BddTabBuilder(pId, pModId);
    }

    /**
     * Writes pJson, pretty-printed, to pPath under the game directory, e.g.
     * "assets/bdd/models/item/rope.json". Missing folders are created and an existing file is
     * replaced. Used by the builders' data generation.
     */
    public static void writeJson(String pPath, JsonElement pJson) {
        Path file = BddConstants.PlatformHelper.MISC.getGameDir().resolve(pPath);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(pJson));
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to write " + file, e);
        }
    }
}
