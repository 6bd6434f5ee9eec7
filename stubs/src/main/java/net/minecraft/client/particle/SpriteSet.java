// Stand-in for Minecraft 1.21.1: SpriteSet (net.minecraft.client.particle.SpriteSet; readable name, no intermediary-named file uses it), the sprites of one particle type.
package net.minecraft.client.particle;

import net.minecraft.class_2960;

public interface SpriteSet {
    /** The sprite for pAge of pLifetime ticks, by its texture id. */
    class_2960 get(int pAge, int pLifetime);
}
