/*
 * An event carrying a dragon and the command given to it, in two forms: Pre, which listeners may
 * cancel, and Post, which they cannot.
 */
package com.dalrator.bdd.api.event.dragon;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.util.DragonCommands;

import net.neoforged.bus.api.ICancellableEvent;

import org.jetbrains.annotations.NotNull;

public class DragonCommandEvent extends DragonEvent {

    @NotNull
    final DragonCommands command;

    public DragonCommandEvent(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand) {
        super(pDragon);
        command = pCommand;
    }

    @NotNull
    public DragonCommands getCommand() {
        return command;
    }

    /**
     * Implementing ICancellableEvent lets a listener cancel this event, and the proxy then reports
     * the command as not allowed.
     */
    public static class Pre extends DragonCommandEvent implements ICancellableEvent {

        public Pre(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand) {
            super(pDragon, pCommand);
        }
    }

    /**
     * This form is not cancellable, so listeners can only observe it.
     */
    public static class Post extends DragonCommandEvent {
        public Post(@NotNull BddBaseDragon pDragon, @NotNull DragonCommands pCommand) {
            super(pDragon, pCommand);
        }
    }
}
