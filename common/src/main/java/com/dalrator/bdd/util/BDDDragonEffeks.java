/*
 * Enumerates dragon effects, each holding a display string that method_15434 returns to satisfy
 * class_3542.
 */
package com.dalrator.bdd.util;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum BDDDragonEffeks implements class_3542 {
    FIRE_BREATH("Fire Breath"),
    FIRE_BALL("Fire Ball"),
    /**
     * The display string differs from the constant name, so code that matches on method_15434 sees
     * the display text.
     */
    PLASMA_BLAST("Fury Bolt"),
    ROAR("Roar"),
    ZIPPLE_GAS("Zipplaback Gas");

    private final String displayName;

    BDDDragonEffeks(String name) {
        this.displayName = name;
    }

    @Override
    public @NotNull String method_15434() {
        return displayName;
    }
}
