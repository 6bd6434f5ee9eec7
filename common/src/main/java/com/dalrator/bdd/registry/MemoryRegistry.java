/*
 * Declares six typed memory entries (class_4140) by id through
 * BddConstants.PlatformHelper.REGISTRY.registerMemoryType, and keeps each as a Supplier.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddConstants;
import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_4140;
import net.minecraft.class_4142;

public class MemoryRegistry {

    public static final Supplier<class_4140<Boolean>> HAS_FOOD = register("has_food");
    public static final Supplier<class_4140<class_4142>> PICKUP_BLOCK_TARGET = register("pickup_block_target");
    public static final Supplier<class_4140<Long>> FLIGHT_COOLDOWN = register("flight_cooldown");
    public static final Supplier<class_4140<Boolean>> WANTS_TO_LAND = register("wants_to_land");
    public static final Supplier<class_4140<Boolean>> IS_VERTICAL_FLIGHT_ACTIVE = register("is_vertical_flight_active");
    public static final Supplier<class_4140<Boolean>> IS_GROUNDED = register("is_grounded");


    public static void init() {}

    /**
     * T is inferred from the field being assigned, so each field gets Boolean, Long or class_4142
     * without a cast. All six fields use this overload, so none of them gets a codec.
     */
    private static <T> Supplier<class_4140<T>> register(String id) {
        return register(id, Optional.empty());
    }
    private static <T> Supplier<class_4140<T>> register(String id, Optional<Codec<T>> codec) {
        return BddConstants.PlatformHelper.REGISTRY.registerMemoryType(id, codec);
    }

}
