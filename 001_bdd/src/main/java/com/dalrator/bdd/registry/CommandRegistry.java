package com.dalrator.bdd.registry;

import com.dalrator.bdd.commands.SitCommand;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

import org.jetbrains.annotations.NotNull;

public class CommandRegistry {

    /**
     * Every mod command must be added here to reach the dispatcher; currently only the sit command
     * is.
     */
    public static void registerCommands(@NotNull CommandDispatcher<CommandSourceStack> dispatcher) {
        SitCommand.register(dispatcher);
    }
}
