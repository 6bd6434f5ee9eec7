package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/**
 * The sleep, grow, disable-AI, can-fly and derpy sticks used on a dragon by a creative player (the
 * tame stick is in TamingJobTest); growing a day at a time moves the dragon to the next stage and
 * size; the can-fly stick's grounding is saved.
 */
class DebugSticksJobTest {

    @Test
    void creativeSticksToggleSleepAiAndTailfinAndGrowTheDragon() {
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.NIGHTFURY, new class_2338(-250, 65, 0));
        class_3222 player = DragonWorld.player("Gobber", dragon);
        DragonWorld.use(player, dragon, ItemRegistry.SLEEP_STICK.get());
        assertFalse(dragon.isDragonSleeping());

        player.setCreative(true);
        DragonWorld.use(player, dragon, ItemRegistry.SLEEP_STICK.get());
        assertTrue(dragon.isDragonSleeping());
        DragonWorld.use(player, dragon, ItemRegistry.SLEEP_STICK.get());
        assertFalse(dragon.isDragonSleeping());
        DragonWorld.use(player, dragon, ItemRegistry.DISABLE_AI_STICK.get());
        assertTrue(dragon.isAIDisabled());
        assertFalse(dragon.canMove());
        DragonWorld.use(player, dragon, ItemRegistry.CAN_FLY_STICK.get());
        assertFalse(dragon.canFly());
        class_2487 saved = new class_2487();
        dragon.method_5652(saved);
        BddBaseDragon loaded = EntityRegistry.NIGHTFURY.get().method_5883(DragonWorld.level());
        loaded.method_5749(saved);
        assertFalse(loaded.canFly());
        DragonWorld.use(player, dragon, ItemRegistry.CAN_FLY_STICK.get());
        assertTrue(dragon.canFly());
        DragonWorld.use(player, dragon, ItemRegistry.DERPY_STICK.get());
        assertFalse(dragon.hasTailFin());

        // A hatchling of 24 days is a baby (stage 1); the 25th day makes it a juvenile.
        dragon.setAgeInDays(24);
        assertTrue(dragon.method_6109());
        assertEquals(0.4F, dragon.method_17681());
        DragonWorld.use(player, dragon, ItemRegistry.GROW_STICK.get());
        assertEquals(25, dragon.getAgeInDays());
        assertTrue(dragon.isJuvenile());
        assertEquals(0.8F, dragon.method_17681());
    }
}
