// Stand-in for Minecraft 1.21.1: EntityArgument (intermediary class_2186), a single entity named by
// its numeric id or its UUID.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

public class class_2186 implements ArgumentType<String> {

    public static class_2186 entity() {
        return new class_2186();
    }

    @Override
    public String parse(StringReader pReader) throws CommandSyntaxException {
        String selector = pReader.readUnquotedString();
        if (selector.isEmpty()) {
            throw new CommandSyntaxException("Expected an entity");
        }
        return selector;
    }

    /** The entity the argument names in the source's level. */
    public static class_1297 getEntity(CommandContext<class_2168> pContext, String pName) throws CommandSyntaxException {
        String selector = pContext.getArgument(pName, String.class);
        class_3218 level = pContext.getSource().getLevel();
        class_1297 entity;
        try {
            if (selector.contains("-")) {
                UUID uuid = UUID.fromString(selector);
                entity = level.getAllEntities().stream().filter(candidate -> candidate.method_5667().equals(uuid)).findFirst().orElse(null);
            } else {
                entity = level.method_8469(Integer.parseInt(selector));
            }
        } catch (IllegalArgumentException e) {
            throw new CommandSyntaxException("Invalid entity selector: " + selector);
        }
        if (entity == null) {
            throw new CommandSyntaxException("No entity was found");
        }
        return entity;
    }
}
