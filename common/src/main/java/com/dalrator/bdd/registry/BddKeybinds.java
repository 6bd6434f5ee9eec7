/*
 * Declares the mod's nine dragon-control keybinds and registers them with the client through
 * NeoForge's key-mapping event. init fills the static fields through
 * BddConstants.registerBddKeybinds, giving each a name and a GLFW default key. registerBindings is
 * static and annotated for the client mod-bus subscription, so the event bus finds and calls it;
 * it runs init and then hands each field to the event.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddConstants;

import net.minecraft.class_304;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(
        modid = "bdd",
        bus = EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT
)
public class BddKeybinds {
    /**
     * Static and not final: each stays null until init runs, and a second init call reassigns all
     * nine with whatever registerBddKeybinds returns.
     */
    public static class_304 HOVER,
            FLIGHT_LOCK,
            ROAR,
            BITE,
            BLAST_KEY,
            TAIL_WHIP,
            SECONDARY_ABILITY_KEY,
            SPEED_UP,
            SPEED_DOWN;

    /**
     * Creates the nine mappings. On Fabric this is the whole setup; registerBindings calls it first.
     */
    public static void init() {
        HOVER = BddConstants.registerBddKeybinds("hover", GLFW.GLFW_KEY_G);
        FLIGHT_LOCK = BddConstants.registerBddKeybinds("flight_lock", GLFW.GLFW_KEY_LEFT_ALT);
        ROAR = BddConstants.registerBddKeybinds("roar", GLFW.GLFW_KEY_H);
        BITE = BddConstants.registerBddKeybinds("bite", GLFW.GLFW_KEY_B);
        BLAST_KEY = BddConstants.registerBddKeybinds("blast", GLFW.GLFW_KEY_R);
        TAIL_WHIP = BddConstants.registerBddKeybinds("tail_whip", GLFW.GLFW_KEY_Y);
        SECONDARY_ABILITY_KEY = BddConstants.registerBddKeybinds("secondary_shot", GLFW.GLFW_KEY_X);
        SPEED_UP = BddConstants.registerBddKeybinds("speed_up", GLFW.GLFW_KEY_UP);
        SPEED_DOWN = BddConstants.registerBddKeybinds("speed_down", GLFW.GLFW_KEY_DOWN);
    }

    @SubscribeEvent
    public static void registerBindings(RegisterKeyMappingsEvent event) {
        // Must come before the register calls, because until init runs every field is null.
        init();
        event.register(HOVER);
        event.register(FLIGHT_LOCK);
        event.register(ROAR);
        event.register(BITE);
        event.register(BLAST_KEY);
        event.register(TAIL_WHIP);
        event.register(SECONDARY_ABILITY_KEY);
        event.register(SPEED_UP);
        event.register(SPEED_DOWN);
        // Logged only after all nine are handed to the event.
        BaseLogger.log(BaseLogLevel.INFO, "Loading keybinds...");
    }
}
