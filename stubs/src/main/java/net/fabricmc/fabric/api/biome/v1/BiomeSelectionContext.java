// Stand-in for Fabric API: the biome a selector is asked about (net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_6862;

public interface BiomeSelectionContext {
    /**
     * Whether the biome is in the tag.
     */
    boolean hasTag(class_6862<class_1959> pTag);
}
