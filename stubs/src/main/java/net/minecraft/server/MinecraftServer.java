// Stand-in for Minecraft 1.21.1: MinecraftServer (same name in both namings).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * The server the loader starts: a small world of one level, the overworld, its command tree and
 * its tick count. No intermediary-named file calls a member of this class, so the members keep
 * their readable names.
 */
public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> levels = new LinkedHashMap<>();
    private final CommandDispatcher<class_2168> commandDispatcher = new CommandDispatcher<>();
    private int tickCount;

    /** A server with its overworld created and no ticks run. */
    public MinecraftServer() {
        levels.put(class_1937.field_25179, new class_3218(class_1937.field_25179));
    }

    /** overworld */
    public class_3218 overworld() {
        return levels.get(class_1937.field_25179);
    }

    /** getAllLevels */
    public Collection<class_3218> getAllLevels() {
        return Collections.unmodifiableCollection(levels.values());
    }

    /**
     * The server's command tree, which getCommands().getDispatcher() returns in Minecraft. Empty
     * until the commands are registered when the server starts.
     */
    public CommandDispatcher<class_2168> getCommandDispatcher() {
        return commandDispatcher;
    }

    /** getTickCount: the ticks run so far. */
    public int getTickCount() {
        return tickCount;
    }

    /** tickServer: one game tick (a twentieth of a second): the count goes up, then every level ticks. */
    public void tickServer() {
        tickCount++;
        for (class_3218 level : levels.values()) {
            tickLevel(level);
        }
    }

    /** How one level ticks is the level's own affair. */
    private static void tickLevel(class_3218 pLevel) {
        pLevel.tick();
    }
}
