// Stand-in for Minecraft 1.21.1: ParticleEngine (net.minecraft.client.particle.ParticleEngine; readable name, no intermediary-named file uses it), the client's particle providers.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;

/** The provider registered per particle type, each with the sprite set it draws from. */
public class ParticleEngine {
    private static final Map<class_2396<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    /** register: a provider made from a new sprite set for the type; registering a type again replaces it. */
    public static synchronized <T extends class_2394> void register(class_2396<T> pType, SpriteParticleRegistration<T> pRegistration) {
        providers.put(pType, pRegistration.create(new MutableSpriteSet()));
    }

    /** The provider registered for pType, or null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends class_2394> ParticleProvider<T> getProvider(class_2396<T> pType) {
        return (ParticleProvider<T>) providers.get(pType);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends class_2394> {
        ParticleProvider<T> create(SpriteSet pSprites);
    }

    /** MutableSpriteSet: the sprites are filled in when the particle textures load (not modelled: none are). */
    static class MutableSpriteSet implements SpriteSet {
        private final List<class_2960> sprites = new ArrayList<>();

        @Override
        public class_2960 get(int pAge, int pLifetime) {
            return sprites.isEmpty() ? null : sprites.get(pAge * (sprites.size() - 1) / pLifetime);
        }
    }
}
