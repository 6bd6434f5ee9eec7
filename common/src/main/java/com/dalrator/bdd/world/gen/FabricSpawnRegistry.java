/*
 * Adds natural spawn entries for seven dragon types to the biomes in each dragon's own biome tag,
 * all in spawn group class_1311.field_6294. It then registers spawn placement rules. The entity
 * types are read through EntityRegistry suppliers, and BddFabric calls this after BddCommon.init.
 */
package com.dalrator.bdd.world.gen;

import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.TagRegistry;
import com.dalrator.bdd.util.SpawnPlacementHelper;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;

public class FabricSpawnRegistry {

    public static void addSpawns(){
        // The three numbers are weight, minimum group size and maximum group size. The Night Fury
        // has weight 1 and groups of 1 to 2, the lowest weight of these entries, and weight counts
        // against other entries in the same biome and group.
        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.NIGHTFURY_BIOMES), class_1311.field_6294,
                EntityRegistry.NIGHTFURY.get(), 1, 1, 2);

        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.DEADLY_NADDER_BIOMES), class_1311.field_6294,
                EntityRegistry.DEADLY_NADDER.get(), 4, 1, 3);

        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.GRONCKLE_BIOMES), class_1311.field_6294,
                EntityRegistry.GRONCKLE.get(), 6, 1, 3);

        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.MONSTROUS_NIGHTMARE_BIOMES), class_1311.field_6294,
                EntityRegistry.MONSTROUS_NIGHTMARE.get(), 5, 1, 2);

        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.HIDEOUS_ZIPPLEBACK_BIOMES), class_1311.field_6294,
                EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), 4, 1, 3);

        // The Terrible Terror and the Speed Stinger share the highest weight, 10, and the largest
        // packs, 2 to 6.
        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.TERRIBLE_TERROR_BIOMES), class_1311.field_6294,
                EntityRegistry.TERRIBLE_TERROR.get(), 10, 2, 6);

        BiomeModifications.addSpawn(BiomeSelectors.tag(TagRegistry.BiomeTags.SPEED_STINGER_BIOMES), class_1311.field_6294,
                EntityRegistry.SPEED_STINGER.get(), 10, 2, 6);

        // Placement rules are registered in one call after all the biome entries are added.
        SpawnPlacementHelper.registerAllSpawnPlacements();
    }
}
