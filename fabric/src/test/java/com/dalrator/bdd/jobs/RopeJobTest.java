/*
 * Ropes a Speed Stinger and reads the held stack's damage value to see that roping wears the rope
 * by one and that a second use is refused without wear. The player then rides the dragon with a
 * nearly worn rope, so the wear from riding empties the stack and clears the roped state.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;
import com.dalrator.bdd.testsupport.FabricGame;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/**
 * The rope used on a dragon ropes it and wears by one; a roped dragon takes no second rope; the
 * rope wears while its holder rides the dragon, and breaks.
 */
class RopeJobTest {

    @Test
    void theRopeRopesADragonOnce() {
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.SPEED_STINGER, new class_2338(-280, 65, 0));
        class_3222 player = DragonWorld.player("Eret", dragon);

        // A successful roping returns field_5812 and leaves the rope with a damage value of 1.
        assertEquals(class_1269.field_5812, DragonWorld.use(player, dragon, ItemRegistry.ROPE.get()));
        assertTrue(dragon.isRoped());
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).getDamageValue());
        // interactOn is called directly so its field_5811 result can be read. The damage value
        // staying at 1 shows that a refused use causes no wear.
        assertEquals(class_1269.field_5811, player.interactOn(dragon, class_1268.MAIN_HAND));
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).getDamageValue());

        class_1799 rope = player.method_5998(class_1268.MAIN_HAND);
        dragon.method_6170(player);
        player.method_5804(dragon);
        // With 98 added to the 1 from roping, the 20 ridden ticks and the dismount that follow are
        // expected to leave the stack empty.
        rope.method_7956(98, DragonWorld.level(), null, broken -> { });
        FabricGame.tick(20);
        player.stopRiding();
        assertTrue(rope.method_7960());
        assertFalse(dragon.isRoped());
    }
}
