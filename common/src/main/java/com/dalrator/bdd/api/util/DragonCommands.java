/*
 * Names the three orders a dragon can be under (following, sitting or wandering), each giving its
 * capitalised label through method_15434.
 */
package com.dalrator.bdd.api.util;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum DragonCommands
        implements class_3542
{
    FOLLOWING("Following"),
    SITTING("Sitting"),
    WANDERING("Wandering");

    private final String displayname;

    DragonCommands(String displayname) {
        this.displayname = displayname;
    }

    @Override
    @NotNull
    public String method_15434()
    {
        return displayname;
    }
}
