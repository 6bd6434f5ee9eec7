// Stand-in for Minecraft 1.21.1: Commands (intermediary class_2170), the command tree's builders.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> literal(String pName) {
        return LiteralArgumentBuilder.literal(pName);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> argument(String pName, ArgumentType<T> pType) {
        return RequiredArgumentBuilder.argument(pName, pType);
    }
}
