/*
 * Hand-feeds a tamed Nightfury, then lines game time up with multiples of 3000 of the dragon's own
 * tick counter field_6012 to catch the moments when hunger, and at zero hunger the bond, each
 * drop. The feeding part depends on the eating state: a second feeding is refused until the dragon
 * has finished eating.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;
import com.dalrator.bdd.testsupport.FabricGame;

import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/**
 * Hand-feeding a tame dragon, hunger dropping on its tick rate, and a starving dragon's bond, which
 * drops on the same tick rate.
 */
class HungerJobTest {

    @Test
    void feedingFillsHungerThatDropsOnItsTickRateAndStarvingCostsBond() {
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.NIGHTFURY, new class_2338(-220, 65, 0));
        class_3222 owner = DragonWorld.player("Astrid", dragon);
        dragon.method_6170(owner);
        dragon.setHunger(150);

        // Starting from 150, this food adds 8 hunger, and the feeding also raises the bond to
        // 0.01.
        assertEquals(class_1269.field_5812, DragonWorld.use(owner, dragon, class_1802.field_8209));
        assertEquals(158, dragon.getHunger());
        assertEquals(0.01F, dragon.getDragonBond());
        // A second feeding straight after is refused with field_5811 while the dragon is still
        // eating. After 40 ticks it accepts another food worth 3 (158 to 161).
        assertEquals(class_1269.field_5811, DragonWorld.use(owner, dragon, class_1802.field_8209));
        FabricGame.tick(40);
        assertFalse(dragon.isEating());
        assertEquals(class_1269.field_5812, DragonWorld.use(owner, dragon, class_1802.field_8429));
        assertEquals(161, dragon.getHunger());

        // This waits until the next multiple of 3000 of field_6012. For example, at 1234 it waits
        // 1766 ticks to reach 3000, where hunger loses exactly 1.
        FabricGame.tick(3000 - dragon.field_6012 % 3000);
        assertEquals(160, dragon.getHunger());

        dragon.setDragonBond(0.5F);
        dragon.setHunger(0);
        // One tick at zero hunger changes nothing, because the bond only falls on the next 3000
        // boundary.
        FabricGame.tick(1);
        assertEquals(0.5F, dragon.getDragonBond());
        FabricGame.tick(3000 - dragon.field_6012 % 3000);
        // The drop of 0.01 is compared with a small tolerance because 0.5 - 0.01 is not exact in
        // float.
        assertEquals(0.49F, dragon.getDragonBond(), 1.0E-6F);
    }
}
