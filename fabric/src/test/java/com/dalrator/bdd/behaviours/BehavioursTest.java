package com.dalrator.bdd.behaviours;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.dragons.DeadlyNadder;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.FabricGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The behaviours EntityMixin runs on a dragon's tick, and the goals by which a dragon defends its
 * owner, on a stone floor in the started game. Each test's Nightfury has a wild Gronckle and a wild
 * Terrible Terror wandering at the floor's far end, made after it so that its values are its own.
 */
class BehavioursTest {
    /** The floor's top, around x = X, z = Z. */
    private static final int X = 1000, Y = 64, Z = 1000;

    private final class_3218 level = FabricGame.start().overworld();
    private final class_1657 player = level.players().get(0);
    private final List<class_1297> added = new ArrayList<>();
    private class_243 playerStart;

    @BeforeEach
    void aFloorWithNoDragons() {
        level.getAllEntities().stream().filter(BddDragon.class::isInstance).forEach(e -> e.method_31745(class_1297.class_5529.field_26999));
        for (int x = X - 10; x <= X + 10; x++) {
            for (int z = Z - 10; z <= Z + 50; z++) {
                level.method_8652(new class_2338(x, Y - 1, z), class_2246.field_10340.method_9564(), 18);
            }
        }
        playerStart = player.method_19538();
    }

    @AfterEach
    void removeWhatWasAdded() {
        added.forEach(e -> e.method_31745(class_1297.class_5529.field_26999));
        player.method_5814(playerStart.field_1352, playerStart.field_1351, playerStart.field_1350);
        player.setItemSlot(class_1304.field_6173, class_1799.field_8037);
        player.method_6033(player.method_6063());
        FabricGame.tick(1);
    }

    @Test
    void followingDragonsWalkAndFlyToTheirOwner() {
        Nightfury dragon = dragon(X - 8.5, Z + 0.5, 1L);
        DeadlyNadder flyer = spawn(EntityRegistry.DEADLY_NADDER.get(), X - 8.5, Z + 6.5, 1L);
        flyer.method_5814(X - 8.5, Y + 1.5, Z + 6.5);
        flyer.setFlying(true);
        for (BddDragon follower : List.of(dragon, flyer)) {
            follower.method_6170(player);
            follower.setIsDragonFollowing(true);
        }
        player.method_5814(X + 3.5, Y, Z + 0.5);
        FabricGame.tick(80);
        assertTrue(dragon.method_5858(player) < 6 * 6, "dragon at " + dragon.method_19538());
        assertTrue(flyer.method_5858(player) < 6 * 6, "flyer at " + flyer.method_19538());
        // The owner steps up beside them: they do not bite him.
        player.method_5814(dragon.method_23317() + 2, Y, dragon.method_23321());
        FabricGame.tick(20);
        assertEquals(player.method_6063(), player.method_6032(), "owner's health");
    }

    @Test
    void aWanderingDragonWalksAboutItsHomeThenJumpsIntoFlight() {
        // With this seed one of the 1% take-off rolls, made once it has stood 5 s, comes up in time.
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 2L);
        double farthest = 0;
        for (int tick = 0; tick < 500 && !dragon.isFlying(); tick++) {
            FabricGame.tick(1);
            farthest = Math.max(farthest, Math.hypot(dragon.method_23317() - X - 0.5, dragon.method_23321() - Z - 0.5));
        }
        assertTrue(farthest > 3, "walked " + farthest);
        assertTrue(dragon.isFlying() && dragon.method_23318() > Y + 1, "at " + dragon.method_19538());
    }

    @Test
    void aFlyingDragonWanderingAloftDivesAndLands() {
        // With this seed the landing roll on the first call in flight comes up, while it climbs.
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 4L);
        dragon.method_5814(X + 0.5, Y + 8, Z + 0.5);
        dragon.setFlying(true);
        dragon.setGoingUp(true);
        FabricGame.tick(40);
        assertFalse(dragon.isFlying());
        assertEquals(Y, dragon.method_23318(), 1e-6);
    }

    @Test
    void aStarvingDragonHuntsPrey() {
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 4L);
        dragon.setHunger(20);
        class_1429 sheep = animal(class_1299.SHEEP, X + 7.5, Z + 0.5);
        FabricGame.tick(80);
        assertFalse(sheep.method_5805());
        assertEquals(21, dragon.getHunger());
    }

    @Test
    void aHungryDragonEatsFoodLyingAbout() {
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 5L);
        dragon.setHunger(100);
        class_1542 salmon = add(new class_1542(level, X + 7.5, Y, Z + 0.5, new class_1799(class_1802.field_8209)));
        FabricGame.tick(100);
        assertTrue(salmon.method_31481());
        assertEquals(101, dragon.getHunger());
    }

    @Test
    void aDragonBeingTamedFollowsItsFavouriteFood() {
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 6L);
        player.method_5814(X + 2.5, Y, Z + 0.5);
        player.setItemSlot(class_1304.field_6173, new class_1799(class_1802.field_8209, 2));
        dragon.interact(player, class_1268.MAIN_HAND);
        player.method_5814(X + 6, Y, Z + 0.5);
        FabricGame.tick(40);
        assertTrue(dragon.isTamingProcessStarted());
        assertTrue(dragon.method_5858(player) < 4.5 * 4.5, "dragon at " + dragon.method_19538());
    }

    @Test
    void aDragonBitesAPlayerCloseBy() {
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 7L);
        player.method_5814(X + 2.5, Y, Z + 0.5);
        FabricGame.tick(20);
        // The bite, and one hit of the attack goal, as the bite makes the player its target.
        assertEquals(player.method_6063() - 2 * dragon.getPower(), player.method_6032(), 1e-4);
    }

    @Test
    void aTameDragonAttacksWhatItsOwnerHurts() {
        Nightfury dragon = dragon(X + 0.5, Z + 0.5, 8L);
        dragon.method_6170(player);
        player.method_5814(X + 6.5, Y, Z + 0.5);
        class_1429 sheep = animal(class_1299.SHEEP, X + 0.5, Z + 6.5);
        sheep.method_5643(level.method_48963().method_48812(player), 1.0F);
        FabricGame.tick(1);
        assertEquals(sheep, dragon.method_5968());
        FabricGame.tick(60);
        assertTrue(sheep.method_6032() <= sheep.method_6063() - 1 - dragon.getPower(), "sheep health " + sheep.method_6032());
    }

    /**
     * A wild Nightfury spawned on the floor, with the wild Gronckle and Terrible Terror made after
     * it, after one tick sitting.
     */
    private Nightfury dragon(double pX, double pZ, long pSeed) {
        Nightfury dragon = spawn(EntityRegistry.NIGHTFURY.get(), pX, pZ, pSeed);
        spawn(EntityRegistry.GRONCKLE.get(), X - 5.5, Z + 40.5, pSeed);
        spawn(EntityRegistry.TERRIBLE_TERROR.get(), X + 5.5, Z + 40.5, pSeed);
        dragon.setIsDragonSitting(true);
        FabricGame.tick(1);
        dragon.setIsDragonWandering(true);
        return dragon;
    }

    /**
     * A dragon spawned on the floor as the game spawns one (its home where it stands), its random
     * source seeded.
     */
    private <T extends BddDragon> T spawn(class_1299<T> pType, double pX, double pZ, long pSeed) {
        T dragon = add(pType.method_5883(level));
        dragon.method_5808(pX, Y, pZ, 0.0F, 0.0F);
        dragon.method_5943(level, level.method_8404(dragon.method_24515()), class_3730.field_16459, null);
        dragon.random.setSeed(pSeed);
        return dragon;
    }

    /** A plain animal of a vanilla type, standing on the floor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private class_1429 animal(class_1299<?> pType, double pX, double pZ) {
        class_1429 animal = add(new class_1429((class_1299) pType, level) {
            @Override public boolean method_6481(class_1799 pStack) { return false; }
            @Override public class_1296 method_5613(class_3218 pLevel, class_1296 pOtherParent) { return null; }
        });
        animal.method_5808(pX, Y, pZ, 0.0F, 0.0F);
        return animal;
    }

    private <T extends class_1297> T add(T pEntity) {
        level.method_8649(pEntity);
        added.add(pEntity);
        return pEntity;
    }
}
