// Stand-in for NeoForge: the event in which mods register their key mappings
// (net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent).
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final List<class_304> mappings = new ArrayList<>();

    public void register(class_304 pMapping) {
        mappings.add(pMapping);
    }
}
