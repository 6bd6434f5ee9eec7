// Stand-in for Minecraft 1.21.1: ServerPlayer (intermediary class_3222).
package net.minecraft;

import java.util.UUID;

/** A player on the server side. */
public class class_3222 extends class_1657 {
    public class_3222(class_3218 pLevel, UUID pUuid, String pName) {
        super(pLevel, pUuid, pName);
    }

    /** The player's client moves it and lets it fall; the server pulls it down no further. */
    @Override
    protected double getDefaultGravity() {
        return 0.0D;
    }
}
