// Stand-in for Mojang brigadier: a named, parsed argument in a command (com.mojang.brigadier.builder.RequiredArgumentBuilder).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

/**
 * Unlike brigadier's, it has no build() or suggests(), so no suggestion provider can be attached.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    private RequiredArgumentBuilder(String pName, ArgumentType<T> pType) {
        this.name = pName;
        this.type = pType;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String pName, ArgumentType<T> pType) {
        return new RequiredArgumentBuilder<>(pName, pType);
    }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis() {
        return this;
    }

    public String getName() {
        return name;
    }

    public ArgumentType<T> getType() {
        return type;
    }
}
