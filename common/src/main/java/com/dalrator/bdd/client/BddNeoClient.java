/*
 * Client-only listener on the mod event bus for mod id bdd. When the game asks for particle
 * providers, it binds the two particle types held in ParticleRegistry to their particles' Provider
 * constructors. Each Provider is built from that particle type's sprite set.
 */
package com.dalrator.bdd.client;

import com.dalrator.bdd.particles.FireBreathParticle;
import com.dalrator.bdd.particles.FuryBoltParticle;
import com.dalrator.bdd.registry.ParticleRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = "bdd", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class BddNeoClient {

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ParticleRegistry.FURY_BOLT.get(), FuryBoltParticle.Provider::new);
        event.registerSpriteSet(ParticleRegistry.FIRE_BREATH.get(), FireBreathParticle.Provider::new);
    }
}
