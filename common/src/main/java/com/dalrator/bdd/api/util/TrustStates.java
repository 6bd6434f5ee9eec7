/*
 * Names five trust levels, declared from WILD through TAMED, each returning its capitalised label
 * through method_15434.
 */
package com.dalrator.bdd.api.util;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum TrustStates
        implements class_3542
{
    WILD("Wild"),
    CAUTIOUS("Cautious"),
    FRIENDLY("Friendly"),
    TRUSTING("Trusting"),
    TAMED("Tamed");

    private final String displayname;

    TrustStates(String displayname) {
        this.displayname = displayname;
    }

    @Override
    @NotNull
    public String method_15434()
    {
        return displayname;
    }
}
