// Stand-in for Minecraft 1.21.1: ParticleProvider (net.minecraft.client.particle.ParticleProvider; readable name, no intermediary-named file uses it), makes the client particle for a particle type.
package net.minecraft.client.particle;

import net.minecraft.class_2394;
import net.minecraft.class_638;

@FunctionalInterface
public interface ParticleProvider<T extends class_2394> {
    Particle createParticle(T pType, class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed);
}
