package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;
import com.dalrator.bdd.testsupport.FabricGame;

import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

/**
 * A dragon wanders for at least 600 of its ticks, then falls asleep (35% a tick), rests at least
 * 300 ticks and wakes (70% a tick).
 */
class SleepJobTest {

    @Test
    void aDragonFallsAsleepAfterWanderingAndWakesAfterResting() {
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.GRONCKLE, new class_2338(-240, 65, 0));
        FabricGame.tick(599);
        assertFalse(dragon.isDragonSleeping());
        FabricGame.tick(60);
        assertTrue(dragon.isDragonSleeping());
        FabricGame.tick(400);
        assertFalse(dragon.isDragonSleeping());
    }
}
