// Stand-in for Minecraft 1.21.1: CommandSourceStack (intermediary class_2168), who runs a command.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_2168 {
    private final class_3218 level;
    private final @Nullable class_3222 player;
    private final List<class_2561> failures = new ArrayList<>();

    public class_2168(class_3218 pLevel, @Nullable class_3222 pPlayer) {
        this.level = pLevel;
        this.player = pPlayer;
    }

    public class_3218 getLevel() {
        return level;
    }

    /** The player running the command, or null for the console. */
    public @Nullable class_3222 getPlayer() {
        return player;
    }

    public void sendFailure(class_2561 pMessage) {
        failures.add(pMessage);
    }

    /** The failure messages sent so far. */
    public List<class_2561> getFailures() {
        return failures;
    }
}
