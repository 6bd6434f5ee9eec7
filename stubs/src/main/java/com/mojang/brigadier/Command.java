// Stand-in for Mojang brigadier: what a command node runs (com.mojang.brigadier.Command).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
    /**
     * Returns the command's result, by convention 1 for success and 0 for failure.
     */
    int run(CommandContext<S> pContext) throws CommandSyntaxException;
}
