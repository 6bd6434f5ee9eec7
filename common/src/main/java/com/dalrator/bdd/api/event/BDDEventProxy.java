/*
 * Posts dragon command events on the mod event bus: a cancellable Pre event before a command and a
 * plain Post event after it.
 */
package com.dalrator.bdd.api.event;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.event.dragon.DragonCommandEvent;
import com.dalrator.bdd.api.util.DragonCommands;

import net.neoforged.fml.ModLoader;

import org.jetbrains.annotations.NotNull;

public class BDDEventProxy implements IEventProxy {

    @Override
    public boolean dragonCommandPre(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand) {
        // Returns true only when no listener canceled the Pre event, so callers read true as
        // permission to run the command.
        return !ModLoader.postEventWithReturn(new DragonCommandEvent.Pre(pDragon, pCommand)).isCanceled();
    }

    @Override
    public void dragonCommandPost(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand) {
        ModLoader.postEvent(new DragonCommandEvent.Post(pDragon, pCommand));
    }
}
