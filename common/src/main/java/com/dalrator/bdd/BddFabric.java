/*
 * Fabric entry point that runs shared setup first, then client setup only in a client environment.
 * It then hooks the mod into Fabric and BlueLib: a reload provider for variants, biome spawns,
 * commands, spawn eggs for creative tabs and default entity attributes. As the data-generation
 * entry point it hands off to shared datagen.
 */
package com.dalrator.bdd;

import com.dalrator.bdd.client.BddClient;
import com.dalrator.bdd.registry.CommandRegistry;
import com.dalrator.bdd.registry.VariantProvider;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.registry.helpers.EntityAttributeRegistry;
import com.dalrator.bdd.world.gen.FabricSpawnRegistry;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;

import software.bluelib.config.LoggerConfig;
import software.bluelib.event.ReloadHandler;

public class BddFabric implements ModInitializer, DataGeneratorEntrypoint {

    @Override
    public void onInitialize() {
        BddCommon.init();
        // BddClient.init runs only when Fabric reports the client environment, so a dedicated
        // server skips it.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            BddClient.init();
        }
        ReloadHandler.registerProvider(new VariantProvider());
        FabricSpawnRegistry.addSpawns();
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> CommandRegistry.registerCommands(dispatcher));
        // MODIFY_ENTRIES_ALL fires for each item group, so addSpawnEggsToTab runs once per tab and
        // adds only the eggs BddEntityBuilder assigns to that tab.
        ItemGroupEvents.MODIFY_ENTRIES_ALL.register(this::addSpawnEggsToTab);
        EntityAttributeRegistry.registerAttributes(FabricDefaultAttributeRegistry::register);
        // Mod logging follows BddConstants.enableLogging, while BlueLib's own logging is always
        // switched off.
        LoggerConfig.isLoggingEnabled = BddConstants.enableLogging;
        LoggerConfig.isBlueLibLoggingEnabled = false;
    }

    private void addSpawnEggsToTab(class_1761 tab, FabricItemGroupEntries entries) {
        for (Supplier<class_1792> spawnEgg : BddEntityBuilder.getSpawnEggsForTab(tab)) {
            // Each egg supplier is resolved at the moment the tab's entries are filled.
            entries.method_45421(spawnEgg.get());
        }
    }

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        BddCommon.doDatagen();
    }
}
