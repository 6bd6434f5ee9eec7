// Stand-in for Mojang brigadier: the registered commands and their execution (com.mojang.brigadier.CommandDispatcher).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

    /**
     * Adds a root command; registering the same word again replaces it.
     */
    public void register(LiteralArgumentBuilder<S> pCommand) {
        commands.put(pCommand.getLiteral(), pCommand);
    }

    /**
     * The root commands by their first word.
     */
    public Map<String, LiteralArgumentBuilder<S>> getCommands() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(commands));
    }

    /**
     * Runs a command line such as "sit @e[limit=1]" (no leading slash): words separated by single
     * spaces are matched against the tree, literals first by name, arguments by their parser,
     * children in the order added.
     *
     * @throws CommandSyntaxException when the input matches no command that can run
     */
    public int execute(String pInput, S pSource) throws CommandSyntaxException {
        StringReader reader = new StringReader(pInput);
        String first = reader.readUnquotedString();
        ArgumentBuilder<S, ?> node = commands.get(first);
        if (node == null) {
            throw new CommandSyntaxException("Unknown command: " + first);
        }
        Map<String, Object> arguments = new HashMap<>();
        while (reader.canRead()) {
            if (reader.peek() != ' ') {
                throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor() + ": " + pInput);
            }
            reader.skip();
            node = matchChild(node.getArguments(), reader, arguments, pInput);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Incomplete command: " + pInput);
        }
        return node.getCommand().run(new CommandContext<>(pSource, pInput, arguments));
    }

    private ArgumentBuilder<S, ?> matchChild(List<ArgumentBuilder<S, ?>> pChildren, StringReader pReader, Map<String, Object> pArguments, String pInput) throws CommandSyntaxException {
        int start = pReader.getCursor();
        CommandSyntaxException failure = null;
        for (ArgumentBuilder<S, ?> child : pChildren) {
            pReader.setCursor(start);
            if (child instanceof LiteralArgumentBuilder<?> literal) {
                if (pReader.readUnquotedString().equals(literal.getLiteral())) {
                    return child;
                }
            } else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
                try {
                    pArguments.put(argument.getName(), argument.getType().parse(pReader));
                    return child;
                } catch (CommandSyntaxException e) {
                    failure = e;
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
        throw new CommandSyntaxException("Incorrect argument at position " + start + ": " + pInput);
    }
}
