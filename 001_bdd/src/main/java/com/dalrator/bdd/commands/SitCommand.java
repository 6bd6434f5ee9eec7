package com.dalrator.bdd.commands;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

public class SitCommand {

    public static void register(@NotNull CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("sit")
                .then(Commands.argument("dragon", EntityArgument.entity())
                        .executes(SitCommand::dragonSit)));
    }

    /**
     * Runs /sit <dragon> and returns 1 when the sitting state was flipped, 0 on any failure.
     */
    private static int dragonSit(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        BddBaseDragon dragon = null;
        // A bad selector is only logged here, so dragon stays null and is reported as not found
        // below.
        try {
            // An entity that is not a BddBaseDragon also leaves dragon null.
            if (EntityArgument.getEntity(context, "dragon") instanceof BddBaseDragon found) {
                dragon = found;
            }
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
        }
        if (player == null) {
            context.getSource().sendFailure(Component.literal("You must be a player to use this command."));
            return 0;
        }
        if (dragon == null) {
            context.getSource().sendFailure(Component.literal("Dragon not found."));
            return 0;
        }
        // Only the owner may toggle sitting
        if (!dragon.isOwnedBy(player)) {
            context.getSource().sendFailure(Component.literal("You do not own this dragon."));
            return 0;
        }
        // Sitting and wandering always get opposite values, so a dragon toggled here is never
        // both.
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
