// Stand-in for NeoForge: the event in which mods register their particle providers (net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent).
package net.neoforged.neoforge.client.event;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.client.particle.ParticleEngine;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    /** registerSpriteSet: the provider, made from the type's sprite set, goes to the particle engine. */
    public <T extends class_2394> void registerSpriteSet(class_2396<T> pType, ParticleEngine.SpriteParticleRegistration<T> pRegistration) {
        ParticleEngine.register(pType, pRegistration);
    }
}
