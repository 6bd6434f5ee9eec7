// Stand-in for Minecraft 1.21.1: a biome's natural spawns (net.minecraft.world.level.biome.MobSpawnSettings).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

/** The spawns of each mob category. No intermediary-named file uses it, so it keeps its readable name. */
public class MobSpawnSettings {
    private final Map<class_1311, List<SpawnerData>> spawners = new EnumMap<>(class_1311.class);

    /** MobSpawnSettings.SpawnerData: an entity type with its weight and group size range. */
    public record SpawnerData(class_1299<?> type, int weight, int minCount, int maxCount) {
    }

    /** getMobs: the spawns of the category, in the order they were added. */
    public List<SpawnerData> getMobs(class_1311 pCategory) {
        return List.copyOf(spawners.getOrDefault(pCategory, List.of()));
    }

    /** MobSpawnSettings.Builder.addSpawn, which biome modifiers use. */
    public void addSpawn(class_1311 pCategory, SpawnerData pSpawner) {
        spawners.computeIfAbsent(pCategory, category -> new ArrayList<>()).add(pSpawner);
    }
}
