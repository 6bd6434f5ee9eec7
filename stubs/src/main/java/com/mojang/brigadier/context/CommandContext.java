// Stand-in for Mojang brigadier: the source and parsed arguments of a running command (com.mojang.brigadier.context.CommandContext).
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;

    public CommandContext(S pSource, String pInput, Map<String, Object> pArguments) {
        this.source = pSource;
        this.input = pInput;
        this.arguments = new HashMap<>(pArguments);
    }

    /**
     * Who runs the command.
     */
    public S getSource() {
        return source;
    }

    /**
     * The parsed value of the named argument.
     *
     * @throws IllegalArgumentException when there is no such argument or it is not a pClass
     */
    public <V> V getArgument(String pName, Class<V> pClass) {
        if (!arguments.containsKey(pName)) {
            throw new IllegalArgumentException("No such argument '" + pName + "' exists on this command");
        }
        Object value = arguments.get(pName);
        if (value != null && !pClass.isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + pName + "' is defined as " + value.getClass().getSimpleName() + ", not " + pClass);
        }
        return pClass.cast(value);
    }
}
