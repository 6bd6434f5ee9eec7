/*
 * Names the three dragon mutations (albino, gold and giant), with method_15434 returning each
 * one's capitalised label.
 */
package com.dalrator.bdd.api.util;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum DragonMutations
        implements class_3542
{
    ALBINO("Albino"),
    GOLD("Gold"),
    GIANT("Giant");

    private final String displayName;

    DragonMutations(String displayname) {
        displayName = displayname;
    }

    @Override
    @NotNull
    public String method_15434()
    {
        return displayName;
    }
}
