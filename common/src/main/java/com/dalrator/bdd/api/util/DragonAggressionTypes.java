/*
 * Names the four aggression levels a dragon can take; method_15434 gives each its capitalised
 * label, such as "Neutral" for NEUTRAL.
 */
package com.dalrator.bdd.api.util;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum DragonAggressionTypes
        implements class_3542
{
    PASSIVE("Passive"),
    NEUTRAL("Neutral"),
    DEFENSIVE("Defensive"),
    AGGRESSIVE("Aggressive");

    private final String displayName;

    DragonAggressionTypes(String displayname) {
        displayName = displayname;
    }

    @Override
    @NotNull
    public String method_15434()
    {
        return displayName;
    }
}
