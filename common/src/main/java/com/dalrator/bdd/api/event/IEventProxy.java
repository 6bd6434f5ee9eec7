/*
 * Declares a pair of hooks around a dragon command: one run before it that returns a boolean, and
 * one run after it.
 */
package com.dalrator.bdd.api.event;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.util.DragonCommands;

import org.jetbrains.annotations.NotNull;

public interface IEventProxy {

    boolean dragonCommandPre(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand);

    void dragonCommandPost(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand);
}
