/*
 * Runs three paths on fresh dragons. A Nightfury is fed until it sits awaiting acceptance, a
 * creative player tames a Gronckle with the tame stick, and the tamed Nightfury breeds with a
 * second one given the same owner. Acceptance is tied to the player who did the feeding: the same
 * sneaking empty-hand use by another player is ignored. Breeding is read from the level's entity
 * count before and after 100 ticks.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;
import com.dalrator.bdd.testsupport.FabricGame;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/**
 * A wild dragon tamed by feeding it until it waits for its candidate owner's sneaking, empty-hand
 * bond, and one tamed at once with the tame stick. Two grown tame dragons of opposite genders,
 * bonded enough and fed into love by their owner, breed.
 */
class TamingJobTest {

    @Test
    void feedingThenTheCandidatesBondTamesAndTheTameStickTamesAtOnce() {
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.NIGHTFURY, new class_2338(-210, 65, 0));
        class_3222 tamer = DragonWorld.player("Hiccup", dragon);
        class_3222 stranger = DragonWorld.player("Snotlout", dragon);

        // Salmon, the favourite food, adds 10 progress a feeding; the tenth reaches 100.
        for (int i = 1; i <= 10; i++) {
            // Waiting must not start before the tenth feeding, so a progress of 90 is still short
            // of the point where it begins.
            assertFalse(dragon.isAwaitingAcceptance());
            assertEquals(class_1269.field_5812, DragonWorld.use(tamer, dragon, class_1802.field_8209));
            assertEquals(10 * i, dragon.getTameProgress());
        }
        assertTrue(dragon.isAwaitingAcceptance());
        assertTrue(dragon.isDragonSitting());

        stranger.setShiftKeyDown(true);
        // A sneaking stranger with an empty hand leaves the dragon untamed.
        DragonWorld.use(stranger, dragon, null);
        assertFalse(dragon.method_6181());
        tamer.setShiftKeyDown(true);
        // The sneaking tamer's empty-hand use finishes taming, makes method_6171 true for the
        // tamer and ends the waiting.
        assertEquals(class_1269.field_5812, DragonWorld.use(tamer, dragon, null));
        assertTrue(dragon.method_6181());
        assertTrue(dragon.method_6171(tamer));
        assertFalse(dragon.isAwaitingAcceptance());

        BddBaseDragon wild = DragonWorld.spawn(EntityRegistry.GRONCKLE, new class_2338(-215, 65, 0));
        stranger.setCreative(true);
        DragonWorld.use(stranger, wild, ItemRegistry.TAME_STICK.get());
        assertTrue(wild.method_6171(stranger));

        BddBaseDragon mate = DragonWorld.spawn(EntityRegistry.NIGHTFURY, new class_2338(-212, 65, 0));
        mate.method_6170(tamer);
        // The mate's gender is set opposite to the first dragon's, whichever gender that one has.
        mate.setGender(!dragon.isMale());
        for (BddBaseDragon parent : List.of(dragon, mate)) {
            // The bond is set to 0.69 before each feeding, so the food that CommandJobTest saw
            // refused at a low bond is accepted here with field_5812.
            parent.setDragonBond(0.69F);
            assertEquals(class_1269.field_5812, DragonWorld.use(tamer, parent, class_1802.field_8766));
        }
        // Nightfuries are counted before breeding, so the baby is detected as one more whatever
        // else the level already holds.
        long nightfuries = DragonWorld.level().getAllEntities().stream().filter(Nightfury.class::isInstance).count();
        FabricGame.tick(100);
        // After 100 ticks neither parent still reports method_6479, and exactly one Nightfury has
        // been added, at stage 1.
        assertFalse(dragon.method_6479() || mate.method_6479());
        assertEquals(nightfuries + 1, DragonWorld.level().getAllEntities().stream().filter(Nightfury.class::isInstance).count());
        assertTrue(DragonWorld.level().getAllEntities().stream().anyMatch(baby -> baby instanceof Nightfury nightfury && nightfury.getDragonStage() == 1));
    }
}
