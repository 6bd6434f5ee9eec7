/*
 * Drives one Gronckle through its owner's item uses and the /sit command, checking the dragon's
 * command after each step and the exact English texts sent to the owner and to a stranger's
 * command source. The item uses run first, so the dragon is already WANDERING when the command
 * part starts. Each dispatcher call returns 1 on success and 0 on failure.
 */
package com.dalrator.bdd.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.util.DragonCommands;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.DragonWorld;
import com.dalrator.bdd.testsupport.FabricGame;
import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/**
 * The owner cycles a dragon's command with a stick, is refused breeding at a low bond (both told in
 * English), and toggles sitting with /sit <dragon>, the dragon named as the game's entity argument reads it.
 */
class CommandJobTest {

    @Test
    void theStickCyclesTheCommandAndSitTogglesSittingForTheOwnerOnly() throws Exception {
        // A Gronckle spawned first but farther away: only sort=nearest passes it over.
        DragonWorld.spawn(EntityRegistry.GRONCKLE, new class_2338(-240, 65, 0));
        BddBaseDragon dragon = DragonWorld.spawn(EntityRegistry.GRONCKLE, new class_2338(-230, 65, 0));
        class_3222 owner = DragonWorld.player("Fishlegs", dragon);
        class_3222 stranger = DragonWorld.player("Tuffnut", dragon);
        dragon.method_6170(owner);

        // Three uses step the command through FOLLOWING, SITTING and WANDERING in that order. A
        // new state added to the cycle would shift these expectations and the owner's messages
        // below.
        for (DragonCommands command : List.of(DragonCommands.FOLLOWING, DragonCommands.SITTING, DragonCommands.WANDERING)) {
            DragonWorld.use(owner, dragon, class_1802.field_8600);
            assertEquals(command, dragon.getCommand());
        }
        // This use only adds the refusal message and leaves the command where the loop left it,
        // which is why the first /sit below starts from WANDERING.
        DragonWorld.use(owner, dragon, class_1802.field_8766);
        assertEquals(List.of("Dragon is now following", "Dragon is now sitting", "Dragon is now wandering", "Your bond with this dragon is too low"),
                owner.getDisplayedMessages().stream().map(class_2561::getString).toList());

        // The dispatcher comes from the started game, so /sit has to be registered during start
        // for these calls to resolve.
        CommandDispatcher<class_2168> commands = FabricGame.start().getCommandDispatcher();
        String sit = "sit @e[type=bdd:gronckle,sort=nearest,limit=1]";
        // From WANDERING, /sit gives SITTING and the second call returns to WANDERING, so the
        // command toggles rather than only setting sitting.
        assertEquals(1, commands.execute(sit, new class_2168(DragonWorld.level(), owner)));
        assertEquals(DragonCommands.SITTING, dragon.getCommand());
        assertEquals(1, commands.execute(sit, new class_2168(DragonWorld.level(), owner)));
        assertEquals(DragonCommands.WANDERING, dragon.getCommand());

        class_2168 strangers = new class_2168(DragonWorld.level(), stranger);
        // The selector finds the dragon, but the stranger does not own it. The next two arguments,
        // the stranger's own UUID and the dragon's method_5628 value, resolve to no dragon, which
        // gives the two "Dragon not found." failures in that order.
        assertEquals(0, commands.execute(sit, strangers));
        assertEquals(0, commands.execute("sit " + stranger.method_5667(), strangers));
        assertEquals(0, commands.execute("sit " + dragon.method_5628(), strangers));
        assertEquals(List.of("You do not own this dragon.", "Dragon not found.", "Dragon not found."), strangers.getFailures().stream().map(class_2561::getString).toList());
        // The failed calls leave the command where the owner last put it.
        assertEquals(DragonCommands.WANDERING, dragon.getCommand());
    }
}
