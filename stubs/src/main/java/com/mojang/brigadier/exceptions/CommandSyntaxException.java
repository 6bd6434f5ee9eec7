// Stand-in for Mojang brigadier: a command that cannot be parsed or run (com.mojang.brigadier.exceptions.CommandSyntaxException).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String pMessage) {
        super(pMessage);
    }
}
