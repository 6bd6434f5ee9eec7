/*
 * Forwards NeoForge's command-registration event to CommandRegistry, handing over the event's
 * dispatcher so commands are added whenever the event fires.
 */
package com.dalrator.bdd.event;

import com.dalrator.bdd.registry.CommandRegistry;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.jetbrains.annotations.NotNull;

/**
 * This annotation has the event bus pick up this class's static subscriber methods automatically
 * under mod id "bdd".
 */
@EventBusSubscriber(modid = "bdd")
public class CommandEvents {
    @SubscribeEvent
    public static void onRegisterCommands(@NotNull RegisterCommandsEvent event){
        CommandRegistry.registerCommands(event.getDispatcher());
    }

}
