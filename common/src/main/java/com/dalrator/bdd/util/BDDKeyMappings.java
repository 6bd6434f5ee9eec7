/*
 * Enumerates key-mapping entries, each holding a display label that method_15434 returns to
 * satisfy class_3542.
 */
package com.dalrator.bdd.util;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum BDDKeyMappings implements class_3542 {
    HOVER("Hover"),
    FLIGHT_LOCK("Flight Lock"),
    ROAR("Roar"),
    BITE("Bite"),
    TAIL_WHIP("Tail Whip"),
    /**
     * The label differs from the constant name, so method_15434 yields the label text, not the
     * constant's name.
     */
    SECONDARY_ABILITY("Secondary Shot"),
    BLAST("Blast"),
    SPEED_UP("Speed Up"),
    SPEED_DOWN("Speed Down");

    private final String displayName;

    BDDKeyMappings(String name) {
        this.displayName = name;
    }

    @Override
    public @NotNull String method_15434() {
        return displayName;
    }
}
