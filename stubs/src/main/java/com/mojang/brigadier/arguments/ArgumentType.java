// Stand-in for Mojang brigadier: the parser of one argument (com.mojang.brigadier.arguments.ArgumentType).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Reads the argument at the reader's cursor and leaves the cursor after it.
     */
    T parse(StringReader pReader) throws CommandSyntaxException;
}
