// Stand-in for Minecraft 1.21.1: LocalPlayer (intermediary class_746).
package net.minecraft;

import java.util.UUID;

/** The player of this client. */
public class class_746 extends class_1657 {
    public class_746(class_638 pLevel, UUID pUuid, String pName) {
        super(pLevel, pUuid, pName);
    }
}
