/*
 * Places two eggs from one stack of two, one on a spot with a heat block and one without, and
 * advances game time to watch the warm egg's HATCH property climb until its HATCHED flag releases
 * a Speed Stinger. Stages are checked to the tick: each takes 6000 ticks, a quarter of a
 * 24000-tick day. The cold egg never gets a scheduled tick. The hatchling is then pushed across
 * its 25th day to check that growth and size change on the exact tick.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.dragons.SpeedStinger;
import com.dalrator.bdd.registry.BlockRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;
import com.dalrator.bdd.testsupport.FabricGame;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

/**
 * An egg placed beside a heat block hatches a stage per scheduled tick (a quarter day apart) and
 * then lets out a baby dragon, which grows a tick per tick; an egg away from heat waits.
 */
class EggJobTest {

    @Test
    void aWarmEggHatchesInStagesIntoABabyAndAColdOneWaits() {
        class_3218 level = DragonWorld.level();
        class_3222 player = new class_3222(level, java.util.UUID.randomUUID(), "Valka");
        class_2338 warm = new class_2338(-290, 64, 0);
        class_2338 cold = new class_2338(-290, 64, 10);
        // The heat block goes on the east side of the warm ground block. The cold spot, ten blocks
        // along z, gets none.
        level.method_8652(warm.relative(class_2350.EAST), class_2246.field_10092.method_9564(), 3);
        class_1799 eggs = new class_1799(class_1792.BY_BLOCK.get(BlockRegistry.SPEED_STINGER_EGG.get()), 2);
        for (class_2338 ground : List.of(warm, cold)) {
            level.method_8652(ground, class_2246.field_10340.method_9564(), 3);
            // Each useOn places one egg on the top face of the stone just set, so both spots use
            // up the stack of two.
            eggs.method_7909().useOn(new class_1838(level, player, class_1268.MAIN_HAND, eggs, new class_3965(class_243.method_24953(ground), class_2350.UP, ground, false)));
        }
        class_2338 egg = warm.method_10084();
        assertEquals(0, eggs.getCount());
        // The cold egg is checked by the absence of a scheduled tick, so it waits instead of
        // counting down slowly.
        assertFalse(level.hasScheduledTick(cold.method_10084(), BlockRegistry.SPEED_STINGER_EGG.get()));

        // In each stage, 5999 ticks still show the previous value and the 6000th tick raises it.
        // For example, stage 1 goes from 0 to 1 at tick 6000, and stage 3 goes from 2 to 3 at tick
        // 18000.
        for (int stage = 1; stage <= 3; stage++) {
            FabricGame.tick(5999);
            assertEquals(stage - 1, level.method_8320(egg).method_11654(BaseDragonEgg.HATCH));
            FabricGame.tick(1);
            assertEquals(stage, level.method_8320(egg).method_11654(BaseDragonEgg.HATCH));
        }
        // A fourth 6000-tick interval sets HATCHED instead of raising HATCH further.
        FabricGame.tick(6000);
        assertTrue(level.method_8320(egg).method_11654(BaseDragonEgg.HATCHED));
        // The hatchling is picked out by its type and by standing at the egg's own position.
        BddBaseDragon hatchling = (BddBaseDragon) level.getAllEntities().stream()
                .filter(entity -> entity instanceof SpeedStinger && entity.method_24515().equals(egg)).findFirst().orElseThrow();
        assertEquals(0, hatchling.getAgeInDays());
        assertTrue(hatchling.method_6109());

        // 25 * 24000 - 1 = 599999 ticks; the single tick reaches 600000, which is day 25, moving
        // the hatchling to stage 2 with a size value of 0.9.
        hatchling.setAgeInTicks(25 * 24000 - 1);
        FabricGame.tick(1);
        assertEquals(2, hatchling.getDragonStage());
        assertEquals(0.9F, hatchling.method_17681());
    }
}
