/*
 * NeoForge entry point for the mod: the constructor runs shared setup, attaches client-only setup
 * on the physical client, registers registries, configs, containers and a config screen, and
 * subscribes handlers to the mod event bus. The handlers run later, whenever NeoForge fires each
 * event. They bake loaded configs into BddConfig, hand data generation to BddCommon, add spawn
 * eggs to creative tabs, create entity attributes, and set spawn placement rules for seven
 * dragons. The logging flags are set last, after every other setup step.
 */
package com.dalrator.bdd;

import com.dalrator.bdd.client.ClientInitNeo;
import com.dalrator.bdd.config.BddConfig;
import com.dalrator.bdd.config.ConfigHolder;
import com.dalrator.bdd.platform.NeoRegistryHelper;
import com.dalrator.bdd.registry.BddContainers;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.VariantProvider;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.registry.helpers.EntityAttributeRegistry;

import java.util.function.Supplier;

import net.minecraft.class_1429;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2902;
import net.minecraft.class_9169;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import org.spongepowered.asm.launch.MixinBootstrap;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;
import software.bluelib.config.LoggerConfig;
import software.bluelib.event.ReloadHandler;

@Mod(BddConstants.MOD_ID)
public class BddNeo
{
    /**
     * Common setup runs first on both sides. ClientInitNeo is only loaded on the physical client,
     * which keeps client classes off dedicated servers.
     */
    public BddNeo(IEventBus pEventBus, ModContainer pModContainer)
    {
        //Common Initialization
        BddCommon.init();
        //Client Initialization
        if(FMLEnvironment.dist == Dist.CLIENT)
            ClientInitNeo.attach(pEventBus);

        // The reload handler gets its own VariantProvider instance, registered once per mod
        // construction.
        ReloadHandler.registerProvider(new VariantProvider());

        MixinBootstrap.init();
        NeoRegistryHelper.register(pEventBus);
        // The client spec is registered under CLIENT and the server spec under COMMON. onConfig
        // tells them apart by comparing against SERVER_SPEC.
        pModContainer.registerConfig(ModConfig.Type.CLIENT, ConfigHolder.CLIENT_SPEC);
        pModContainer.registerConfig(ModConfig.Type.COMMON, ConfigHolder.SERVER_SPEC);

        BddContainers.register(pEventBus);

        // Register config screen
        pModContainer.registerExtensionPoint(IConfigScreenFactory.class,
                (mc, parent) -> new ConfigurationScreen(pModContainer, parent));

        // These listeners are only registered here. Each one runs when NeoForge later posts its
        // event on this bus.
        pEventBus.addListener(GatherDataEvent.class, this::onGatherData);
        pEventBus.addListener(RegisterSpawnPlacementsEvent.class, this::registerSpawnPlacements);
        pEventBus.addListener(BuildCreativeModeTabContentsEvent.class, this::buildCreativeTabContents);
        // EntityAttributeRegistry calls back once per registered entity type with an attribute
        // builder. Each builder is built and stored in the event under its type.
        pEventBus.addListener(EntityAttributeCreationEvent.class, event -> EntityAttributeRegistry.registerAttributes((type, attributes) -> event.put(type, attributes.build())));
        // One handler serves both Loading and Reloading, so BddConfig is baked at startup and
        // again after every reload.
        pEventBus.addListener(ModConfigEvent.Loading.class, this::onConfig);
        pEventBus.addListener(ModConfigEvent.Reloading.class, this::onConfig);

        // Set after all other setup, so any logging in the steps above runs under whatever
        // LoggerConfig held before.
        LoggerConfig.isLoggingEnabled = BddConstants.enableLogging;
        LoggerConfig.isBlueLibLoggingEnabled = false;
    }

    /**
     * Bakes the config NeoForge loaded or reloaded into BddConfig: the common one with bakeServer,
     * the client one with bakeClient.
     */
    private void onConfig(ModConfigEvent event)
    {
        // This is a reference comparison, which works because the spec objects are the same ones
        // registered in the constructor. Any config that is not SERVER_SPEC, including any other
        // registered spec, falls through to bakeClient.
        if(event.getConfig().getSpec() == ConfigHolder.SERVER_SPEC)
            BddConfig.bakeServer(event.getConfig());
        else
            BddConfig.bakeClient(event.getConfig());
    }

    private void onGatherData(GatherDataEvent event)
    {
        // Data generation is handed entirely to BddCommon.doDatagen; nothing is read from the
        // event here.
        BddCommon.doDatagen();
    }

    private void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event)
    {
        // The event fires separately for each tab, so each call deals with just the tab being
        // built.
        class_1761 tab = event.getTab();

        // Get all spawn eggs for this tab
        for(Supplier<class_1792> spawnEgg : BddEntityBuilder.getSpawnEggsForTab(tab))
        {
            // The supplier is resolved only now, when tab contents are built, instead of when the
            // builder recorded it.
            class_1792 item = spawnEgg.get();
            BaseLogger.log(BaseLogLevel.SUCCESS, "Adding spawn egg to tab: " + item);
            // Each egg is logged and added to the tab in list order. A tab with no eggs in the
            // builder gets nothing added.
            event.method_45421(item);
        }
    }

    public void registerSpawnPlacements(RegisterSpawnPlacementsEvent event)
    {
        // All seven dragons share these rules: they spawn on solid ground, height ignores leaves,
        // and the vanilla animal spawn checks apply. AND means any other predicate registered for
        // the type must also pass.
        event.register(
                EntityRegistry.NIGHTFURY.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );
        // Each dragon needs its own register call with the same four arguments. A dragon left out
        // of this method gets none of these placement rules.
        event.register(
                EntityRegistry.GRONCKLE.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );
        event.register(
                EntityRegistry.DEADLY_NADDER.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );
        event.register(
                EntityRegistry.HIDEOUS_ZIPPLEBACK.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );
        event.register(
                EntityRegistry.MONSTROUS_NIGHTMARE.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );
        event.register(
                EntityRegistry.TERRIBLE_TERROR.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );
        // Speed Stinger is the seventh and last registration. Adding a new dragon type means
        // adding another call like this one.
        event.register(
                EntityRegistry.SPEED_STINGER.get(),
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663,
                RegisterSpawnPlacementsEvent.Operation.AND
        );

    }

}
