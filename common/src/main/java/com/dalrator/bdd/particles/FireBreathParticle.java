package com.dalrator.bdd.particles;

import net.minecraft.class_2400;
import net.minecraft.class_638;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * A flame of a fire breath: it drifts on with the breath's speed, slows, rises a little as hot air
 * does, and steps through its sprites over its life.
 */
public class FireBreathParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected FireBreathParticle(class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.sprites = pSprites;
        this.lifetime = 20;
        this.friction = 0.96F;
        this.gravity = -0.1F;
        this.setSpriteFromAge(pSprites);
    }

    @Override
    public void tick() {
        super.tick();
        this.setSpriteFromAge(this.sprites);
    }

    public static class Provider implements ParticleProvider<class_2400> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle createParticle(class_2400 pType, class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new FireBreathParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
