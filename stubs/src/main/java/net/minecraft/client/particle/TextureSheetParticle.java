// Stand-in for Minecraft 1.21.1: TextureSheetParticle (net.minecraft.client.particle.TextureSheetParticle; readable name, no intermediary-named file uses it), a particle drawn with one sprite.
package net.minecraft.client.particle;

import net.minecraft.class_2960;
import net.minecraft.class_638;

public abstract class TextureSheetParticle extends Particle {
    /** The sprite shown, by its texture id; null while the sprite set has none loaded. */
    protected class_2960 sprite;

    protected TextureSheetParticle(class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
    }

    /** setSpriteFromAge: the set's sprite for this point of the particle's life. */
    public void setSpriteFromAge(SpriteSet pSprites) {
        this.sprite = pSprites.get(this.age, this.lifetime);
    }
}
