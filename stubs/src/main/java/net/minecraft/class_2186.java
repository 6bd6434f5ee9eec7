// Stand-in for Minecraft 1.21.1: EntityArgument (intermediary class_2186), a single entity named as
// the game reads it: a UUID, a player's name, @s, or @e limited to one (options type, sort=nearest,
// limit=1).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

public class class_2186 implements ArgumentType<String> {

    public static class_2186 entity() {
        return new class_2186();
    }

    /** Reads the selector up to the next space outside its brackets and checks it, as the game's parser does. */
    @Override
    public String parse(StringReader pReader) throws CommandSyntaxException {
        StringBuilder read = new StringBuilder();
        int depth = 0;
        while (pReader.canRead() && (depth > 0 || pReader.peek() != ' ')) {
            depth += pReader.peek() == '[' ? 1 : pReader.peek() == ']' ? -1 : 0;
            read.append(pReader.peek());
            pReader.skip();
        }
        String selector = read.toString();
        if (selector.isEmpty()) {
            throw new CommandSyntaxException("Expected an entity");
        }
        options(selector);
        return selector;
    }

    /**
     * The options of an @e selector, which must pick one entity; none for @s. A name of more than
     * 16 characters that is no UUID is refused, and other selectors are not read.
     */
    private static Map<String, String> options(String pSelector) throws CommandSyntaxException {
        Map<String, String> options = new HashMap<>();
        if (pSelector.equals("@s") || !pSelector.startsWith("@") && (pSelector.length() <= 16 || uuid(pSelector) != null)) {
            return options;
        }
        if (!pSelector.startsWith("@e")) {
            throw new CommandSyntaxException("Invalid name, UUID or selector: " + pSelector);
        }
        if (pSelector.startsWith("@e[") && pSelector.endsWith("]")) {
            for (String option : pSelector.substring(3, pSelector.length() - 1).split(",")) {
                String[] pair = option.split("=", 2);
                String key = pair[0].trim();
                if (pair.length < 2 || !(key.equals("type") || key.equals("limit") || key.equals("sort") && pair[1].trim().equals("nearest"))) {
                    throw new CommandSyntaxException("Unknown option or value: " + option);
                }
                options.put(key, pair[1].trim());
            }
        }
        if (!"1".equals(options.get("limit"))) {
            throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
        }
        return options;
    }

    private static UUID uuid(String pText) {
        try {
            return UUID.fromString(pText);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The entity the argument names in the source's level. */
    public static class_1297 getEntity(CommandContext<class_2168> pContext, String pName) throws CommandSyntaxException {
        String selector = pContext.getArgument(pName, String.class);
        class_2168 source = pContext.getSource();
        Stream<class_1297> entities = source.getLevel().getAllEntities().stream();
        class_1297 entity;
        if (selector.equals("@s")) {
            entity = source.getPlayer();
        } else if (selector.startsWith("@e")) {
            Map<String, String> options = options(selector);
            Stream<class_1297> found = entities.filter(class_1297::method_5805)
                    .filter(candidate -> !options.containsKey("type") || class_2960.parse(options.get("type")).equals(class_7923.field_41177.method_10221(candidate.method_5864())));
            class_243 position = source.getPlayer() != null ? source.getPlayer().method_19538() : class_243.field_1353;
            entity = (options.containsKey("sort") ? found.min(Comparator.comparingDouble(candidate -> candidate.method_5707(position))) : found.findFirst()).orElse(null);
        } else {
            UUID uuid = uuid(selector);
            entity = entities.filter(candidate -> uuid != null ? candidate.method_5667().equals(uuid)
                    : candidate instanceof class_1657 player && player.method_5477().getString().equals(selector)).findFirst().orElse(null);
        }
        if (entity == null) {
            throw new CommandSyntaxException("No entity was found");
        }
        return entity;
    }
}
