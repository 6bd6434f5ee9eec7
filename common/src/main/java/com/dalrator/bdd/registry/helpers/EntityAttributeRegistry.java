package com.dalrator.bdd.registry.helpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

/**
 * Collects the attributes given to the entity builders and hands them to the platform's
 * attribute registry.
 */
public final class EntityAttributeRegistry {

    /**
     * Keyed by the entity type supplier, in the order the builders added them.
     */
    private static final Map<Supplier<? extends class_1299<? extends class_1309>>, Supplier<class_5132.class_5133>> ATTRIBUTES = new LinkedHashMap<>();

    private EntityAttributeRegistry() {}

    /**
     * Called by the entity builder's register, once per type.
     */
    public static void addAttributes(Supplier<? extends class_1299<? extends class_1309>> pEntityType, Supplier<class_5132.class_5133> pAttributes) {
        ATTRIBUTES.put(pEntityType, pAttributes);
    }

    /**
     * Hands every type with its freshly built attribute builder to pRegistrar, e.g.
     * FabricDefaultAttributeRegistry::register. The types must already be registered.
     */
    public static void registerAttributes(BiConsumer<class_1299<? extends class_1309>, class_5132.class_5133> pRegistrar) {
        ATTRIBUTES.forEach((entityType, attributes) -> pRegistrar.accept(entityType.get(), attributes.get()));
    }
}
