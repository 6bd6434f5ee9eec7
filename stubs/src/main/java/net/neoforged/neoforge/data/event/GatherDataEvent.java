// Stand-in for NeoForge: posted on a data generation run for the mods to write their data (net.neoforged.neoforge.data.event.GatherDataEvent).
package net.neoforged.neoforge.data.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class GatherDataEvent extends Event implements IModBusEvent {
}
