// Stand-in for Minecraft 1.21.1: Biome (intermediary class_1959).
package net.minecraft;

import net.minecraft.world.level.biome.MobSpawnSettings;

public class class_1959 {
    private final MobSpawnSettings mobSettings = new MobSpawnSettings();

    /** getMobSettings: the biome's natural spawns. */
    public MobSpawnSettings getMobSettings() {
        return mobSettings;
    }
}
