// Stand-in for Fabric API: changes to biomes, here natural spawns (net.fabricmc.fabric.api.biome.v1.BiomeModifications).
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
    private static final List<SpawnEntry> spawns = new ArrayList<>();

    private BiomeModifications() {
    }

    /**
     * Adds the entity to the natural spawns of the selected biomes, with its weight and group
     * size range.
     */
    public static synchronized void addSpawn(Predicate<BiomeSelectionContext> pBiomeSelector, class_1311 pSpawnGroup, class_1299<?> pEntityType, int pWeight, int pMinGroupSize, int pMaxGroupSize) {
        spawns.add(new SpawnEntry(pBiomeSelector, pSpawnGroup, pEntityType, pWeight, pMinGroupSize, pMaxGroupSize));
    }

    /**
     * Every spawn added so far, in order.
     */
    public static synchronized List<SpawnEntry> getSpawns() {
        return List.copyOf(spawns);
    }

    /**
     * One addSpawn call.
     */
    public record SpawnEntry(Predicate<BiomeSelectionContext> biomeSelector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
    }
}
