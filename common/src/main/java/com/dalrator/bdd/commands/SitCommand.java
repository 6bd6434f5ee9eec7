/*
 * Registers a "sit" command that takes one entity argument and toggles that entity's sitting state
 * when it is a BddBaseDragon. The handler first resolves the entity, then checks that the source
 * is a player, that a dragon was found, and that method_6171 accepts the player. It fails with a
 * message and returns 0 at the first check that does not hold.
 */
package com.dalrator.bdd.commands;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

public class SitCommand {

    public static void register(@NotNull CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.literal("sit")
                .then(class_2170.argument("dragon", class_2186.entity())
                        .executes(SitCommand::dragonSit)));
    }

    private static int dragonSit(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().getPlayer();
        BddBaseDragon dragon = null;
        try {
            // A lookup that throws is only printed, and an entity of another type is skipped; both
            // leave dragon null, so the later check reports "Dragon not found."
            if (class_2186.getEntity(context, "dragon") instanceof BddBaseDragon found) {
                dragon = found;
            }
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
        }
        if (player == null) {
            context.getSource().sendFailure(class_2561.method_43470("You must be a player to use this command."));
            return 0;
        }
        if (dragon == null) {
            context.getSource().sendFailure(class_2561.method_43470("Dragon not found."));
            return 0;
        }
        // Only the owner may toggle sitting
        if (!dragon.method_6171(player)) {
            context.getSource().sendFailure(class_2561.method_43470("You do not own this dragon."));
            return 0;
        }
        // Sitting and wandering are always set opposite to each other, so a sitting dragon starts
        // wandering and a wandering one sits; success returns 1.
        if (dragon.isDragonSitting()) {
            dragon.setIsDragonSitting(false);
            dragon.setIsDragonWandering(true);
        } else {
            dragon.setIsDragonSitting(true);
            dragon.setIsDragonWandering(false);
        }
        return 1;
    }
}
