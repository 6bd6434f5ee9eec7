/*
 * Checks every spawn entry held by Fabric's biome modifications against a map of the seven dragon
 * types to their biome tags, then uses a Nightfury spawn egg on a stone block and inspects the
 * dragon it makes. Matched types are removed from the map as entries are read, so a missing,
 * unknown or repeated entry fails. The same placed stone serves both for the spawn-rule checks and
 * as the spawn egg's target.
 */
package com.dalrator.bdd.jobs;

import static com.dalrator.bdd.registry.EntityRegistry.*;
import static com.dalrator.bdd.registry.TagRegistry.BiomeTags.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.testsupport.DragonWorld;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications.SpawnEntry;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_6862;

import org.junit.jupiter.api.Test;

/** Natural spawns and spawn placements of the seven species, and a dragon from its spawn egg. */
class SpawnJobTest {

    @Test
    void everySpeciesSpawnsInItsBiomesOnSolidGroundAndFromItsEgg() {
        class_3218 level = DragonWorld.level();
        // The map is copied into a HashMap because Map.of is immutable and the loop removes each
        // matched type.
        Map<class_1299<?>, class_6862<class_1959>> species = new HashMap<>(Map.of(NIGHTFURY.get(), NIGHTFURY_BIOMES, DEADLY_NADDER.get(), DEADLY_NADDER_BIOMES,
                GRONCKLE.get(), GRONCKLE_BIOMES, MONSTROUS_NIGHTMARE.get(), MONSTROUS_NIGHTMARE_BIOMES, HIDEOUS_ZIPPLEBACK.get(), HIDEOUS_ZIPPLEBACK_BIOMES,
                TERRIBLE_TERROR.get(), TERRIBLE_TERROR_BIOMES, SPEED_STINGER.get(), SPEED_STINGER_BIOMES));
        class_2338 ground = new class_2338(-200, 64, 0);
        level.method_8652(ground, class_2246.field_10340.method_9564(), 3);
        for (SpawnEntry spawn : BiomeModifications.getSpawns()) {
            // A type that is not, or no longer, in the map yields null here, so the biome check
            // below cannot match it.
            class_6862<class_1959> biomes = species.remove(spawn.entityType());
            // Every entry must use the same spawn group, field_6294.
            assertEquals(class_1311.field_6294, spawn.spawnGroup());
            // The entity type is the failure message, so a failed check names the species.
            assertTrue(spawn.biomeSelector().test(tag -> tag.equals(biomes)), spawn.entityType().toString());
            // The registered rule (Animal.checkAnimalSpawnRules) wants solid ground below.
            assertTrue(class_1317.checkSpawnRules(spawn.entityType(), level, class_3730.field_16459, ground.method_10084(), level.field_9229));
            // Two blocks up, the block below is no longer the placed stone, so the same rule must
            // refuse.
            assertFalse(class_1317.checkSpawnRules(spawn.entityType(), level, class_3730.field_16459, ground.method_10069(0, 2, 0), level.field_9229));
        }
        // An empty map means each of the seven types had an entry.
        assertEquals(Map.of(), species);

        class_3222 player = new class_3222(level, java.util.UUID.randomUUID(), "Egg");
        class_1799 egg = new class_1799(BddEntityBuilder.getSpawnEgg(NIGHTFURY).get(), 2);
        // The stack of two is used on the top face of the stone.
        egg.method_7909().useOn(new class_1838(level, player, class_1268.MAIN_HAND, egg, new class_3965(class_243.method_24953(ground), class_2350.UP, ground, false)));

        // The new dragon is taken as the last entity in the level's list, so this relies on the
        // egg's entity being appended last.
        BddBaseDragon dragon = (BddBaseDragon) level.getAllEntities().get(level.getAllEntities().size() - 1);
        assertEquals(NIGHTFURY.get(), dragon.method_5864());
        assertEquals(ground.method_10084(), dragon.method_24515());
        // The egg's spawn position also becomes the dragon's home position.
        assertEquals(ground.method_10084(), dragon.method_18412());
        // A dragon from a spawn egg starts at stage 5 and already has a variant name, unlike a
        // hatchling.
        assertEquals(5, dragon.getDragonStage());
        assertFalse(dragon.getVariantName().isEmpty());
        // Using the egg consumes one of the two.
        assertEquals(1, egg.getCount());
    }
}
