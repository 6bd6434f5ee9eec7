// Stand-in for NeoForge FML: marks an event posted on the mods' buses (net.neoforged.fml.event.IModBusEvent).
package net.neoforged.fml.event;

public interface IModBusEvent {
}
