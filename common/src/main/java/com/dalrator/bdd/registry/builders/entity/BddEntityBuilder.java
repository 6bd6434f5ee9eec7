package com.dalrator.bdd.registry.builders.entity;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;
import com.dalrator.bdd.registry.helpers.EntityAttributeRegistry;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_7923;
import net.minecraft.world.item.SpawnEggItem;

/**
 * Builds one entity type: its size, whether its variants are loaded, its attributes and spawn
 * egg, then its registration through the platform's RegistryHelper.
 */
public class BddEntityBuilder<T extends class_1297> {

    /**
     * Spawn eggs go to the vanilla spawn egg tab, which is found by this id.
     */
    private static final class_2960 SPAWN_EGG_TAB = class_2960.method_60655("minecraft", "spawn_eggs");
    private static final String SPAWN_EGG_SUFFIX = "_spawn_egg";

    private static final List<String> DRAGON_NAMES = new ArrayList<>();
    private static final List<String> VARIANT_ENTITY_NAMES = new ArrayList<>();
    /**
     * Keyed by the entity type supplier that register returned, in registration order.
     */
    private static final Map<Supplier<? extends class_1299<?>>, SpawnEgg> SPAWN_EGGS = new LinkedHashMap<>();

    private final String id;
    private final class_1299.EntityFactory<T> factory;
    private final class_1311 category;
    private final boolean dragon;
    private boolean sized;
    private float width;
    private float height;
    private boolean loadVariants;
    private Supplier<class_5132.class_5133> attributes;
    private boolean spawnEgg;
    private int primaryColor;
    private int secondaryColor;

    /**
     * pDragon puts the id into getDragonNames once registered.
     */
    public BddEntityBuilder(String pId, class_1299.EntityFactory<T> pFactory, class_1311 pCategory, boolean pDragon) {
        this.id = pId;
        this.factory = pFactory;
        this.category = pCategory;
        this.dragon = pDragon;
    }

    /**
     * Width and height in blocks. Without this call the type keeps the vanilla default size.
     */
    public BddEntityBuilder<T> sized(float pWidth, float pHeight) {
        this.sized = true;
        this.width = pWidth;
        this.height = pHeight;
        return this;
    }

    /**
     * Puts the id into getVariantEntityNames once registered, so VariantProvider loads its
     * variants.
     */
    public BddEntityBuilder<T> loadVariants() {
        this.loadVariants = true;
        return this;
    }

    /**
     * pAttributes is handed to EntityAttributeRegistry on register; only living entities have
     * attributes.
     */
    public BddEntityBuilder<T> attributes(Supplier<class_5132.class_5133> pAttributes) {
        this.attributes = pAttributes;
        return this;
    }

    /**
     * Registers a spawn egg "<id>_spawn_egg" with these colours together with the type; only a
     * mob can have one.
     */
    public BddEntityBuilder<T> spawnEgg(int pPrimaryColor, int pSecondaryColor) {
        this.spawnEgg = true;
        this.primaryColor = pPrimaryColor;
        this.secondaryColor = pSecondaryColor;
        return this;
    }

    /**
     * The type is built when the platform registers it, under "bdd:<id>". Its attributes and
     * spawn egg are registered with it.
     */
    public Supplier<class_1299<T>> register() {
        Supplier<class_1299<T>> type = BddConstants.PlatformHelper.REGISTRY.registerEntity(this.id, this::buildType);
        if (this.attributes != null) {
            EntityAttributeRegistry.addAttributes(asLiving(type), this.attributes);
        }
        if (this.spawnEgg) {
            String eggId = this.id + SPAWN_EGG_SUFFIX;
            Supplier<class_1299<? extends class_1308>> mob = asMob(type);
            int primary = this.primaryColor;
            int secondary = this.secondaryColor;
            Supplier<class_1792> egg = BddConstants.PlatformHelper.REGISTRY.registerItem(eggId,
                    () -> new SpawnEggItem(mob.get(), primary, secondary, new class_1792.class_1793()));
            SPAWN_EGGS.put(type, new SpawnEgg(eggId, egg));
        }
        if (this.dragon) {
            DRAGON_NAMES.add(this.id);
        }
        if (this.loadVariants) {
            VARIANT_ENTITY_NAMES.add(this.id);
        }
        return type;
    }

    private class_1299<T> buildType() {
        class_1299.Builder<T> builder = class_1299.Builder.of(this.factory, this.category);
        if (this.sized) {
            builder = builder.sized(this.width, this.height);
        }
        return builder.build(this.id);
    }

    /**
     * The same type, typed as a living entity's for the attribute registry. Unchecked: it holds
     * only for types whose entity is a class_1309.
     */
    @SuppressWarnings("unchecked")
    private static Supplier<class_1299<? extends class_1309>> asLiving(Supplier<? extends class_1299<?>> pType) {
        return () -> (class_1299<? extends class_1309>) pType.get();
    }

    /**
     * The same type, typed as a mob's for the spawn egg. Unchecked: it holds only for types whose
     * entity is a class_1308.
     */
    @SuppressWarnings("unchecked")
    private static Supplier<class_1299<? extends class_1308>> asMob(Supplier<? extends class_1299<?>> pType) {
        return () -> (class_1299<? extends class_1308>) pType.get();
    }

    /**
     * Registry paths of the registered dragons, e.g. "nightfury", in registration order.
     */
    public static List<String> getDragonNames() {
        return List.copyOf(DRAGON_NAMES);
    }

    /**
     * Registry paths of the registered entities marked with loadVariants.
     */
    public static List<String> getVariantEntityNames() {
        return List.copyOf(VARIANT_ENTITY_NAMES);
    }

    /**
     * The spawn eggs that belong in pTab: all of them for the vanilla spawn egg tab, none for
     * any other tab.
     */
    public static List<Supplier<class_1792>> getSpawnEggsForTab(class_1761 pTab) {
        if (SPAWN_EGG_TAB.equals(class_7923.field_44687.method_10221(pTab))) {
            return getSpawnEggs();
        }
        return List.of();
    }

    /**
     * Every registered spawn egg, in registration order.
     */
    public static List<Supplier<class_1792>> getSpawnEggs() {
        List<Supplier<class_1792>> eggs = new ArrayList<>();
        for (SpawnEgg egg : SPAWN_EGGS.values()) {
            eggs.add(egg.item());
        }
        return eggs;
    }

    /**
     * The spawn egg of pEntity, which must be a supplier returned by register for a type with a
     * spawn egg; otherwise this throws IllegalArgumentException.
     */
    public static Supplier<class_1792> getSpawnEgg(Supplier<? extends class_1299<?>> pEntity) {
        SpawnEgg egg = SPAWN_EGGS.get(pEntity);
        if (egg == null) {
            throw new IllegalArgumentException("No spawn egg registered for " + pEntity);
        }
        return egg.item();
    }

    /**
     * Writes assets/bdd/models/item/<id>_spawn_egg.json for every spawn egg, using the vanilla
     * spawn egg template, which colours the egg from the item.
     */
    public static void doSpawnEggDatagen() {
        for (SpawnEgg egg : SPAWN_EGGS.values()) {
            JsonObject model = new JsonObject();
            model.addProperty("parent", "minecraft:item/template_spawn_egg");
            BddRegistryBuilder.writeJson("assets/" + BddConstants.MOD_ID + "/models/item/" + egg.id() + ".json", model);
        }
    }

    private record SpawnEgg(String id, Supplier<class_1792> item) {
    }
}
