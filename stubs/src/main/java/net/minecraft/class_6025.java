// Stand-in for Minecraft 1.21.1: OwnableEntity (intermediary class_6025).
package net.minecraft;

import java.util.UUID;

/** An entity with an owner, found among the players of its level by UUID. */
public interface class_6025 {
    UUID getOwnerUUID();

    /** level */
    class_1924 method_48926();

    /** getOwner: null when there is no owner or the owner is not in the level. */
    default class_1309 method_35057() {
        UUID owner = this.getOwnerUUID();
        return owner == null ? null : this.method_48926().method_18470(owner);
    }
}
