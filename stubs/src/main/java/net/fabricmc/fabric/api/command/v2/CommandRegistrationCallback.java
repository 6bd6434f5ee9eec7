// Stand-in for Fabric API: the event for adding server commands (net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback).
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2168;

/**
 * The real callback also gets the registry access (CommandBuildContext) and the registration
 * environment (Commands.CommandSelection). The stand-in names no Minecraft class for them, so
 * both are plain Objects that the host passes on as it likes (null is fine).
 */
@FunctionalInterface
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = EventFactory.createArrayBacked(CommandRegistrationCallback.class, callbacks -> (dispatcher, registryAccess, environment) -> {
        for (CommandRegistrationCallback callback : callbacks) {
            callback.register(dispatcher, registryAccess, environment);
        }
    });

    void register(CommandDispatcher<class_2168> pDispatcher, Object pRegistryAccess, Object pEnvironment);
}
