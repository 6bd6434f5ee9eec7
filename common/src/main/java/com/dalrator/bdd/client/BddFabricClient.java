/*
 * Client-only Fabric entry point that creates the mod's key bindings and registers them with
 * Fabric. It passes Fabric's renderer registration methods to the shared BddClient renderer setup
 * and opens DragonGui for the dragon menu type. As a data-generation entry point it runs the
 * shared registrations.
 */
package com.dalrator.bdd.client;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.inventory.DragonContainer;
import com.dalrator.bdd.inventory.DragonGui;
import com.dalrator.bdd.registry.BddKeybinds;

import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_3917;
import net.minecraft.class_5616;
import net.minecraft.client.gui.screens.MenuScreens;

@Environment(EnvType.CLIENT)
public final class BddFabricClient implements ClientModInitializer, DataGeneratorEntrypoint {

    /**
     * The suppressed warning covers the unchecked cast of the platform menu type to a
     * DragonContainer menu type, which DragonGui::new needs to fit MenuScreens.register.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onInitializeClient() {
        // Runs before the key binding fields below are read and registered.
        BddKeybinds.init();
        // Registered with the client, as registerBindings does on NeoForge.
        Stream.of(BddKeybinds.HOVER, BddKeybinds.FLIGHT_LOCK, BddKeybinds.ROAR, BddKeybinds.BITE, BddKeybinds.BLAST_KEY, BddKeybinds.TAIL_WHIP,
                BddKeybinds.SECONDARY_ABILITY_KEY, BddKeybinds.SPEED_UP, BddKeybinds.SPEED_DOWN).forEach(KeyBindingHelper::registerKeyBinding);
        // The first callback registers entity renderers through Fabric, and the second is the
        // static method_32144 of class_5616.
        BddClient.registerRenderers(EntityRendererRegistry::register, class_5616::method_32144);
        // The open dragon menu shows DragonGui.
        MenuScreens.register((class_3917<DragonContainer>) BddConstants.PlatformHelper.MISC.getDragonContainerType(), DragonGui::new);
    }

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        BddCommon.doRegistrations();
    }
}
