// Stand-in for NeoForge: the event in which mods register their key mappings
// (net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent).
package net.neoforged.neoforge.client.event;

import java.util.Arrays;

import net.minecraft.class_304;
import net.minecraft.class_315;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final class_315 options;

    public RegisterKeyMappingsEvent(class_315 pOptions) {
        this.options = pOptions;
    }

    /** Adds the mapping to the client's options, where the controls screen lists it. */
    public void register(class_304 pMapping) {
        options.keyMappings = Arrays.copyOf(options.keyMappings, options.keyMappings.length + 1);
        options.keyMappings[options.keyMappings.length - 1] = pMapping;
    }
}
