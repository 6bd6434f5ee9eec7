// Stand-in for NeoForge: posted once per registry for the mods to fill it (net.neoforged.neoforge.registries.RegisterEvent).
package net.neoforged.neoforge.registries;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final class_2378<?> registry;

    public RegisterEvent(class_2378<?> pRegistry) {
        this.registry = pRegistry;
    }

    public class_5321<? extends class_2378<?>> getRegistryKey() {
        return registry.key();
    }

    /** The registry being filled; the caller names its type by the key it checked. */
    @SuppressWarnings("unchecked")
    public <T> class_2378<T> getRegistry() {
        return (class_2378<T>) registry;
    }
}
