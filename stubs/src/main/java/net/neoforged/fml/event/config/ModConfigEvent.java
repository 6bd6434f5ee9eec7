// Stand-in for NeoForge FML: a mod's config was loaded or reloaded, posted on that mod's bus (net.neoforged.fml.event.config.ModConfigEvent).
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModConfigEvent extends Event implements IModBusEvent {
    private final ModConfig config;

    protected ModConfigEvent(ModConfig pConfig) {
        this.config = pConfig;
    }

    public ModConfig getConfig() {
        return config;
    }

    /** The config was read from its file at the start. */
    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig pConfig) {
            super(pConfig);
        }
    }

    /** The config changed while the game ran; nothing in the stand-in changes it. */
    public static class Reloading extends ModConfigEvent {
        public Reloading(ModConfig pConfig) {
            super(pConfig);
        }
    }
}
