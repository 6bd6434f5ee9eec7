// Stand-in for Minecraft 1.21.1: SpawnPlacementType (intermediary class_9168).
package net.minecraft;

/** Where a mob may be placed when it spawns (on the ground, in water, ...). */
public interface class_9168 {
}
