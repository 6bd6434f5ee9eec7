// Stand-in for Mojang brigadier: a fixed word in a command (com.mojang.brigadier.builder.LiteralArgumentBuilder).
package com.mojang.brigadier.builder;

/**
 * Unlike brigadier's, it has no build() making a LiteralCommandNode.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    protected LiteralArgumentBuilder(String pLiteral) {
        this.literal = pLiteral;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String pName) {
        return new LiteralArgumentBuilder<>(pName);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    public String getLiteral() {
        return literal;
    }
}
