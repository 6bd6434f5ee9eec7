package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddConstants;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;

public class ParticleRegistry {

    /**
     * Passing true lets the particle override the client's particle limiter, so it shows even when
     * the limiter would drop it.
     */
    public static final Supplier<ParticleType<SimpleParticleType>> FURY_BOLT = BddConstants.PlatformHelper.REGISTRY.registerParticles(
            "fury_bolt", () -> new SimpleParticleType(true));

    public static final Supplier<ParticleType<SimpleParticleType>> FIRE_BREATH = BddConstants.PlatformHelper.REGISTRY.registerParticles(
            "fire_breath", () -> new SimpleParticleType(true));


    public static void init() {}
}
