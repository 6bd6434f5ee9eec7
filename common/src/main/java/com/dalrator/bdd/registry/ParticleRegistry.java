/*
 * Registers two particle types through the platform REGISTRY helper, each built as class_2400 with
 * true, and keeps them as Suppliers; calling init only makes the class load.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddConstants;

import java.util.function.Supplier;

import net.minecraft.class_2396;
import net.minecraft.class_2400;

public class ParticleRegistry {

    public static final Supplier<class_2396<class_2400>> FURY_BOLT = BddConstants.PlatformHelper.REGISTRY.registerParticles(
            "fury_bolt", () -> new class_2400(true));

    public static final Supplier<class_2396<class_2400>> FIRE_BREATH = BddConstants.PlatformHelper.REGISTRY.registerParticles(
            "fire_breath", () -> new class_2400(true));


    public static void init() {}
}
