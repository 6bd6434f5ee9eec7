// Stand-in for NeoForge: the game event bus (net.neoforged.neoforge.common.NeoForge).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    /** The bus of game events; events of the mods' buses are refused here. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(pEventType -> {
        if (IModBusEvent.class.isAssignableFrom(pEventType)) {
            throw new IllegalArgumentException("IModBusEvent events are not allowed on the common NeoForge bus! Use a mod bus instead.");
        }
    }).build();

    private NeoForge() {
    }
}
