/*
 * Adds the mod's commands to a Brigadier dispatcher by passing it straight to SitCommand.register,
 * the only command registered here.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.commands.SitCommand;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

import org.jetbrains.annotations.NotNull;

public class CommandRegistry {

    public static void registerCommands(@NotNull CommandDispatcher<class_2168> dispatcher) {
        SitCommand.register(dispatcher);
    }
}
