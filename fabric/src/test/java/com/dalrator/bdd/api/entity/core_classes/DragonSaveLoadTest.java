/*
 * Each test saves a Nightfury's tag, loads it into a second Nightfury, and reads the result back
 * through its getters or a second save.
 */
package com.dalrator.bdd.api.entity.core_classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalrator.bdd.api.entity.util.HomePosition;
import com.dalrator.bdd.api.util.DragonCommands;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.FabricGame;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

/**
 * A dragon's state as the game saves it (method_5652) and loads it into a fresh dragon
 * (method_5749): the synched values and the home position survive; an unknown command loads as
 * WANDERING.
 */
class DragonSaveLoadTest {

    /**
     * Each call makes a new Nightfury in the overworld of the game that FabricGame.start returns.
     */
    private static Nightfury dragon() {
        return new Nightfury(EntityRegistry.NIGHTFURY.get(), FabricGame.start().overworld());
    }

    @Test
    void savedStateLoadsIntoAFreshDragon() {
        Nightfury dragon = dragon();
        dragon.setHunger(37);
        dragon.setAgeInTicks(5000);
        dragon.setGender(true);
        dragon.setCommand(DragonCommands.SITTING);
        dragon.setDragonBond(0.5F);
        dragon.setFlying(true);
        dragon.setRemainingFuel(900);
        // The expected position (0, 64, -20) and the dimension name "minecraft:overworld" checked
        // below come from this home.
        dragon.homePosition = new HomePosition(new class_2338(0, 64, -20), dragon.method_37908());
        dragon.hasHomePosition = true;
        class_2487 saved = new class_2487();
        dragon.method_5652(saved);

        Nightfury loaded = dragon();
        loaded.method_5749(saved);
        class_2487 resaved = new class_2487();
        loaded.method_5652(resaved);

        // List equality compares element by element with equals, so each getter's boxed value must
        // match in type as well as value, e.g. 0.5F only equals a Float.
        assertEquals(List.of(37, 5000, true, DragonCommands.SITTING, 0.5F, true, 900, new class_2338(0, 64, -20), "minecraft:overworld"),
                List.of(loaded.getHunger(), loaded.getAgeInTicks(), loaded.isMale(), loaded.getCommand(), loaded.getDragonBond(), loaded.isFlying(),
                        loaded.getRemainingFuel(), loaded.method_18412(), loaded.getHomeDimensionName()));
        // Equal text means a second save writes the same tags as the first, so loading neither
        // dropped nor added any.
        assertEquals(saved.toString(), resaved.toString());
    }

    @Test
    void unknownCommandLoadsAsWandering() {
        class_2487 saved = new class_2487();
        Nightfury dragon = dragon();
        dragon.setCommand(DragonCommands.SITTING);
        dragon.method_5652(saved);
        // Overwrites the saved command name with one that the loader does not know.
        saved.method_10582("DragonCommand", "DANCING");

        Nightfury loaded = dragon();
        // FOLLOWING is set first so the check shows that loading replaced it, rather than keeping
        // the previous command or the saved SITTING.
        loaded.setCommand(DragonCommands.FOLLOWING);
        loaded.method_5749(saved);

        assertEquals(DragonCommands.WANDERING, loaded.getCommand());
    }
}
