// Stand-in for Mojang brigadier: the base of command tree builders (com.mojang.brigadier.builder.ArgumentBuilder).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stand-in keeps the builders themselves as the command tree; the dispatcher walks them.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;

    protected abstract T getThis();

    /**
     * Adds a child node, tried in the order added.
     */
    public T then(ArgumentBuilder<S, ?> pArgument) {
        arguments.add(pArgument);
        return getThis();
    }

    /**
     * Makes the input that ends at this node run pCommand.
     */
    public T executes(Command<S> pCommand) {
        this.command = pCommand;
        return getThis();
    }

    public List<ArgumentBuilder<S, ?>> getArguments() {
        return Collections.unmodifiableList(new ArrayList<>(arguments));
    }

    public Command<S> getCommand() {
        return command;
    }
}
