/*
 * A player's hit lowers a wild Zippleback's health by exactly the amount dealt, makes that player
 * the value of method_5968 and sets the sleep-disturb counter to 500, while the source from
 * method_48822 is refused outright.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;

import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_8109;

import org.junit.jupiter.api.Test;

/** A wild dragon hit by a player is hurt, is disturbed and turns on the player; falls do not hurt it. */
class DamageJobTest {

    @Test
    void aHitHurtsAndAngersAWildDragonAndAFallDoesNothing() {
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.HIDEOUS_ZIPPLEBACK, new class_2338(-270, 65, 0));
        class_3222 player = DragonWorld.player("Dagur", dragon);
        class_8109 sources = DragonWorld.level().method_48963();
        float health = dragon.method_6032();

        // The call returns false and health stays the same even for 10 damage.
        assertFalse(dragon.method_5643(sources.method_48822(), 10.0F));
        assertEquals(health, dragon.method_6032());

        // Health is compared as an exact float, so any scaling of player damage would break the
        // expected drop of exactly 4 points.
        assertTrue(dragon.method_5643(sources.method_48812(player), 4.0F));
        assertEquals(health - 4.0F, dragon.method_6032());
        assertEquals(player, dragon.method_5968());
        assertEquals(500, dragon.getSleepDisturbTicks());
    }
}
