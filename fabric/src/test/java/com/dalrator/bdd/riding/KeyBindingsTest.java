/*
 * Checks that the client's copy of a ridden dragon turns key state into server-side flags on the
 * ridden dragon alone. One client level tick reads the keys and delivers the packets that the
 * server handlers apply. A second, unridden dragon shows no other dragon is touched. Clearing the
 * owner makes the handler ignore a key release, and restoring the owner lets the next tick apply
 * it.
 */
package com.dalrator.bdd.riding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.dragons.HideousZippleback;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.DragonRide;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The client's copy of the ridden dragon reads the key mappings on its tick and sends one packet
 * per control; the server handlers change the dragon only for the player who rides and owns it.
 */
class KeyBindingsTest {

    @Test
    void pressedKeysReachTheRiddenDragonOnTheServerAndNoOtherDragon() {
        try (DragonRide<HideousZippleback> ride = DragonRide.of(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), 5300).mount().withClient();
             DragonRide<HideousZippleback> unridden = DragonRide.of(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), 5310).withClient()) {
            // The client player must ride the client copy; otherwise the copy has no rider whose
            // keys it reads.
            ride.client.field_1724.method_5804(ride.copy);
            BddKeybinds.HOVER.click();
            BddKeybinds.ROAR.click();
            BddKeybinds.BITE.click();
            BddKeybinds.BLAST_KEY.setDown(true);
            BddKeybinds.TAIL_WHIP.setDown(true);
            BddKeybinds.SECONDARY_ABILITY_KEY.setDown(true);
            BddKeybinds.SPEED_UP.setDown(true);
            BddKeybinds.SPEED_DOWN.setDown(true);
            ride.client.field_1687.tick();

            for (HideousZippleback dragon : List.of(ride.dragon, unridden.dragon)) {
                // Nine flags in a fixed order: all true on the ridden dragon and all false on the
                // unridden one.
                assertEquals(Collections.nCopies(9, dragon == ride.dragon), List.of(dragon.isHovering(), dragon.isRoaring(), dragon.isBiting(),
                        dragon.isBreathingFire(), dragon.isMarkFired(), dragon.isTailWhipping(), dragon.isUsingSecondAbility(),
                        dragon.isSpeedingUp(), dragon.isSpeedingDown()));
            }

            BddKeybinds.SPEED_UP.setDown(false);
            // With no owner, the released speed-up key is ignored, so the dragon keeps speeding
            // up.
            ride.dragon.setOwnerUUID(null);
            ride.client.field_1687.tick();
            assertTrue(ride.dragon.isSpeedingUp());
            // Taming the dragon to the player again lets the next tick's released key clear the
            // flag.
            ride.dragon.method_6170(ride.player);
            ride.client.field_1687.tick();
            assertFalse(ride.dragon.isSpeedingUp());
        }
    }
}
