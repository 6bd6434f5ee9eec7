/*
 * Covers a player handling a Nightfury by hand and in flight. The helper use puts an item, or an
 * empty stack, in the player's main hand and calls the dragon's interact. It returns that stack so
 * a test can see whether it was consumed. Tests cover tail fin and saddle items, mounting by the
 * owner only, ground steering from the rider's input, and the flight cycle of take-off, climb,
 * hover, speed change and dive. Hover and speed packets are sent straight to the server with the
 * dragon's entity id.
 */
package com.dalrator.bdd.riding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.util.DragonAbilities;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.net.messages.server.DragonHoverPacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonAbilityPacket;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.testsupport.DragonRide;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

import software.bluelib.api.net.NetworkRegistry;

/**
 * Saddle and tail fin, mounting and steering: the player's interactions with the dragon, the
 * rider's input as the ridden dragon travels with it, and the flight packets.
 */
class RidingTest {

    private static class_1799 use(DragonRide<?> pRide, class_1792 pItem) {
        // A null item means an empty hand, which is how mounting is tried.
        class_1799 stack = pItem == null ? class_1799.field_8037 : new class_1799(pItem);
        pRide.player.setItemSlot(class_1304.field_6173, stack);
        pRide.dragon.interact(pRide.player, class_1268.MAIN_HAND);
        return stack;
    }

    @Test
    void theDerpyStickTakesTheFinAndAProstheticOnASaddledDragonGivesFlightBack() {
        try (DragonRide<Nightfury> ride = DragonRide.of(EntityRegistry.NIGHTFURY.get(), 5000)) {
            ride.player.setCreative(true);
            // The derpy stick is used in creative mode, which is switched off again before
            // anything is asserted.
            use(ride, ItemRegistry.DERPY_STICK.get());
            ride.player.setCreative(false);
            assertFalse(ride.dragon.hasTailFin());
            assertFalse(ride.dragon.isAbleToFly());

            // On a dragon without a saddle the prosthetic is not taken: the count stays 1 and no
            // fake fin is fitted.
            assertEquals(1, use(ride, ItemRegistry.PROSTHETIC_TAILFIN.get()).getCount());
            assertFalse(ride.dragon.hasFakeTailFin());

            // An empty stack afterwards shows the saddle was used up.
            assertTrue(use(ride, class_1802.field_8175).method_7960());
            assertTrue(ride.dragon.method_6725());
            // Once saddled, the same prosthetic is consumed and flight comes back.
            assertTrue(use(ride, ItemRegistry.PROSTHETIC_TAILFIN.get()).method_7960());
            assertTrue(ride.dragon.isAbleToFly());
        }
    }

    @Test
    void theOwnerMountsWithAnEmptyHandAndTheDragonWalksWhereTheRiderSteers() {
        try (DragonRide<Nightfury> ride = DragonRide.of(EntityRegistry.NIGHTFURY.get(), 5100)) {
            // An untamed dragon refuses the empty hand, so the player rides nothing.
            ride.dragon.setTame(false);
            use(ride, null);
            assertNull(ride.player.method_5854());

            ride.dragon.method_6170(ride.player);
            use(ride, null);
            assertSame(ride.dragon, ride.player.method_5854());
            assertSame(ride.player, ride.dragon.method_5642());

            // A stone floor 25 by 11 around the dragon keeps it walking on solid ground.
            for (int x = 5080; x <= 5104; x++) {
                for (int z = 0; z <= 10; z++) {
                    ride.level.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
                }
            }
            // Forward input of 1 with yaw 90, which faces -x. After 20 ticks the dragon has turned
            // to 90 and moved more than two blocks from its start near 5100.
            ride.player.field_6250 = 1;
            ride.player.field_6241 = 90;
            ride.tick(20);
            assertEquals(90, ride.dragon.method_36454());
            assertTrue(ride.dragon.method_23317() < 5098, "walked towards -x: " + ride.dragon.method_19538());
            assertFalse(ride.dragon.isFlying());
        }
    }

    @Test
    void theRiderTakesOffClimbsHoversChangesSpeedAndDivesToALanding() {
        try (DragonRide<Nightfury> ride = DragonRide.of(EntityRegistry.NIGHTFURY.get(), 5200).mount()) {
            // A stone line along z from 0 to 299 under the dragon gives the dive a floor to land
            // on at y 64.
            for (int z = 0; z < 300; z++) {
                ride.level.method_8652(new class_2338(5200, 63, z), class_2246.field_10340.method_9564(), 3);
            }
            int id = ride.dragon.method_5628();
            ride.player.field_6250 = 1;
            // This flag is set with forward input for exactly one tick, and that is enough to take
            // off.
            ride.player.field_6282 = true;
            ride.tick(1);
            ride.player.field_6282 = false;
            assertTrue(ride.dragon.isFlying());

            // A pitch of -30 looks up; five ticks later the dragon must be going up and higher
            // than before.
            ride.player.method_36457(-30);
            double y = ride.dragon.method_23318();
            ride.tick(5);
            assertTrue(ride.dragon.isGoingUp());
            assertTrue(ride.dragon.method_23318() > y);

            NetworkRegistry.sendToServer(new DragonHoverPacket(id));
            ride.tick(1);
            y = ride.dragon.method_23318();
            ride.tick(2);
            assertTrue(ride.dragon.isHovering());
            assertEquals(y, ride.dragon.method_23318());
            NetworkRegistry.sendToServer(new DragonHoverPacket(id));

            // A Gronckle made now keeps its lower top speed to itself.
            EntityRegistry.GRONCKLE.get().method_5883(ride.level);
            // Starting from 0.148, five ticks of speed-up must pass 0.15. Releasing it and
            // pressing speed-down must then lower the speed again.
            ride.dragon.setFlyingSpeed(0.148F);
            NetworkRegistry.sendToServer(new DragonAbilityPacket(true, DragonAbilities.SPEED_UP, id));
            ride.tick(5);
            float speed = ride.dragon.method_49484();
            assertTrue(speed > 0.15F, "speed " + speed);
            NetworkRegistry.sendToServer(new DragonAbilityPacket(false, DragonAbilities.SPEED_UP, id));
            NetworkRegistry.sendToServer(new DragonAbilityPacket(true, DragonAbilities.SPEED_DOWN, id));
            ride.tick(5);
            assertTrue(ride.dragon.method_49484() < speed);
            NetworkRegistry.sendToServer(new DragonAbilityPacket(false, DragonAbilities.SPEED_DOWN, id));

            ride.player.method_36457(30);
            // Looking down at pitch 30, each tick the dragon must be diving or already landed. The
            // loop stops on landing or after 300 ticks.
            for (int i = 0; i < 300 && ride.dragon.isFlying(); i++) {
                ride.tick(1);
                assertTrue(ride.dragon.isDiving() || !ride.dragon.isFlying());
            }
            assertFalse(ride.dragon.isFlying());
            assertTrue(ride.dragon.method_24828());
            // Landed on the stone at y 63, the dragon stands at y 64.
            assertEquals(64, ride.dragon.method_23318());
        }
    }
}
