// Stand-in for Fabric API: ready-made biome selectors (net.fabricmc.fabric.api.biome.v1.BiomeSelectors).
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_6862;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /**
     * Selects the biomes in the tag.
     */
    public static Predicate<BiomeSelectionContext> tag(class_6862<class_1959> pTag) {
        return context -> context.hasTag(pTag);
    }
}
