/*
 * A sneaking owner's item use sets a Monstrous Nightmare's home, and the owner's empty-hand use,
 * passed as null to DragonWorld.use, toggles its lock. A second player can mount only once the
 * lock is off again. The owner stays sneaking for the whole test, so every owner interaction here
 * takes the sneaking path.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;

import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/**
 * The sneaking owner moves a dragon's home with a stick and locks it with an empty hand; a locked
 * dragon refuses other riders.
 */
class HomeAndLockJobTest {

    @Test
    void theSneakingOwnerSetsTheHomeAndTheLockKeepsOthersOff() {
        class_2338 spawnPos = new class_2338(-260, 65, 0);
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.MONSTROUS_NIGHTMARE, spawnPos);
        class_3222 owner = DragonWorld.player("Stoick", dragon);
        class_3222 rider = DragonWorld.player("Ruffnut", dragon);
        dragon.method_6170(owner);
        owner.setShiftKeyDown(true);
        assertEquals(spawnPos, dragon.method_18412());

        // The first use, made at the spawn, leaves method_18410 false. Only after the dragon is
        // moved does a second use set it and record a new home.
        DragonWorld.use(owner, dragon, class_1802.field_8600);
        assertFalse(dragon.method_18410());
        dragon.method_5814(-262.5, 65, 3.5);
        DragonWorld.use(owner, dragon, class_1802.field_8600);
        assertTrue(dragon.method_18410());
        // The home is the block that holds the dragon's position: (-262.5, 65, 3.5) floors to
        // (-263, 65, 3).
        assertEquals(new class_2338(-263, 65, 3), dragon.method_18412());

        DragonWorld.use(owner, dragon, null);
        assertTrue(dragon.isLocked());
        // The refused rider stays unmounted and gets the lock message as the first text shown to
        // them.
        DragonWorld.use(rider, dragon, null);
        assertNull(rider.method_5854());
        assertEquals("This dragon is locked by its owner.", rider.getDisplayedMessages().get(0).getString());
        // The same empty-hand use unlocks, so the lock toggles. The rider's next use then mounts
        // and returns field_5812.
        DragonWorld.use(owner, dragon, null);
        assertEquals(class_1269.field_5812, DragonWorld.use(rider, dragon, null));
        assertEquals(dragon, rider.method_5854());
    }
}
