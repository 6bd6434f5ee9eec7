// Stand-in for NeoForge FML: the in-game part of the loader, which constructs the mods, posts the loading events and starts the server (net.neoforged.fml.ModLoader).
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.impl.game.GameStart;
import net.minecraft.class_1761;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loaded by the game's class loader (FMLLoader.init), like the mods, so that the buses, events and
 * Minecraft classes it uses are the ones the mods see. FMLLoader.main calls run; a test that runs
 * in that class loader calls loadMods and startServer.
 */
public final class ModLoader {
    private static boolean loaded;
    private static class_310 client;

    private ModLoader() {
    }

    /** The start FMLLoader.main runs: the mods, then the data generators or a server ticked pTicks times. */
    public static void run(int pTicks, boolean pDatagen) {
        if (pDatagen) {
            loadMods();
            postEvent(new GatherDataEvent());
            log("Generated data under " + FMLLoader.getGamePath());
            return;
        }
        MinecraftServer server = startServer();
        for (int i = 0; i < pTicks; i++) {
            server.tickServer();
        }
        log("Ticked the server " + server.getTickCount() + " times; the overworld holds " + server.overworld().getAllEntities().size() + " entities");
    }

    /**
     * Once per JVM: on the client the client is created; every mod is constructed with its own bus
     * and container and its @EventBusSubscriber classes for this side are registered; then the
     * registry events, the entity attributes, the spawn placements and, on the client, the key mappings, particle
     * providers and entity renderers are posted on the mods' buses; then the configs are loaded.
     */
    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        List<FMLLoader.ModInfo> mods = FMLLoader.getMods();
        log("Loading " + mods.size() + " mod(s) on the " + FMLEnvironment.dist.name().toLowerCase() + ": " + mods.stream().map(FMLLoader.ModInfo::toString).collect(Collectors.joining(", ")));
        if (FMLEnvironment.dist == Dist.CLIENT) {
            client = GameStart.createClient();
        }
        for (FMLLoader.ModInfo mod : mods) {
            constructMod(mod);
        }
        // In the order the game creates its registries.
        for (class_2378<?> registry : List.of(class_7923.field_41175, class_7923.field_41177, class_7923.field_41178, class_7923.field_41180,
                class_7923.field_41181, class_7923.field_41187, class_7923.field_41129, class_7923.field_44687)) {
            postEvent(new RegisterEvent(registry));
        }
        postEvent(new EntityAttributeCreationEvent());
        postEvent(new RegisterSpawnPlacementsEvent());
        if (client != null) {
            postEvent(new RegisterKeyMappingsEvent(client.field_1690));
            postEvent(new RegisterParticleProvidersEvent());
            postEvent(new EntityRenderersEvent.RegisterRenderers());
        }
        loadConfigs();
    }

    /**
     * Each registered config of this side (common, and client on the client) is read from the game
     * folder's config/, where it is written with its defaults when absent, and
     * ModConfigEvent.Loading is posted on its mod's bus. A test calls it again to read changed
     * files as the next start would.
     */
    public static void loadConfigs() {
        Path folder = FMLLoader.getGamePath().resolve("config");
        for (ModContainer container : ModList.get().getContainers()) {
            for (ModConfig config : container.getConfigs()) {
                if (config.getType() == ModConfig.Type.COMMON || config.getType() == ModConfig.Type.CLIENT && client != null) {
                    config.getSpec().load(folder.resolve(config.getFileName()));
                    container.getEventBus().post(new ModConfigEvent.Loading(config));
                }
            }
        }
    }

    /**
     * Starts the server of the same stand-in world as the Fabric flavour; its commands are
     * registered through RegisterCommandsEvent on NeoForge.EVENT_BUS, and the mods' biome modifiers
     * apply to the biome of each of its levels. On the client, once the
     * player has joined, every creative tab's contents are built, each posting
     * BuildCreativeModeTabContentsEvent.
     */
    public static MinecraftServer startServer() {
        loadMods();
        MinecraftServer server = GameStart.startServer(pDispatcher -> NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(pDispatcher)));
        server.getAllLevels().forEach(level -> BiomeModifiers.apply(level.method_23753(new class_2338(0, 0, 0))));
        if (client != null) {
            // The operator items tab is off, as by default.
            class_1761.ItemDisplayParameters parameters = new class_1761.ItemDisplayParameters(false);
            class_7923.field_44687.stream().forEach(tab -> {
                tab.buildContents(parameters);
                postEvent(new BuildCreativeModeTabContentsEvent(tab, parameters));
            });
        }
        log("Started the server: levels " + server.getAllLevels().stream().map(level -> level.method_27983().method_29177().toString()).collect(Collectors.joining(", "))
            + "; commands " + server.getCommandDispatcher().getCommands().keySet());
        return server;
    }

    /** postEvent: posts pEvent on every mod's bus, in mod order. */
    public static <T extends Event & IModBusEvent> void postEvent(T pEvent) {
        for (ModContainer container : ModList.get().getContainers()) {
            container.getEventBus().post(pEvent);
        }
    }

    /** postEventWithReturn: postEvent, then the event, so its result can be read. */
    public static <T extends Event & IModBusEvent> T postEventWithReturn(T pEvent) {
        postEvent(pEvent);
        return pEvent;
    }

    private static void constructMod(FMLLoader.ModInfo pMod) {
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).allowPerPhasePost().build();
        ModContainer container = new ModContainer(pMod, bus);
        ModList.get().add(container);
        List<Class<?>> subscribers = new ArrayList<>();
        Class<?> modClass = null;
        for (String name : pMod.annotatedClasses()) {
            Class<?> type = load(name);
            Mod mod = type.getAnnotation(Mod.class);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (mod != null && mod.value().equals(pMod.modId())) {
                modClass = type;
            }
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(pMod.modId())) && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                subscribers.add(type);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + pMod.modId() + "\") class found for " + pMod);
        }
        log("Constructing " + pMod.modId() + ": " + modClass.getName());
        construct(modClass, bus, container);
        for (Class<?> subscriber : subscribers) {
            boolean modBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            log("Subscribing " + subscriber.getName() + " to the " + (modBus ? "mod" : "game") + " bus");
            (modBus ? bus : NeoForge.EVENT_BUS).register(subscriber);
        }
    }

    /** The mod's one public constructor, given the mod bus, the container and the side for the parameters of those types. */
    private static void construct(Class<?> pModClass, IEventBus pBus, ModContainer pContainer) {
        Constructor<?>[] constructors = pModClass.getConstructors();
        if (constructors.length != 1) {
            throw new IllegalStateException(pModClass.getName() + " must have exactly one public constructor");
        }
        Class<?>[] types = constructors[0].getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IEventBus.class) {
                arguments[i] = pBus;
            } else if (types[i] == ModContainer.class) {
                arguments[i] = pContainer;
            } else if (types[i] == Dist.class) {
                arguments[i] = FMLEnvironment.dist;
            } else {
                throw new IllegalStateException(pModClass.getName() + ": a mod constructor cannot take " + types[i].getName());
            }
        }
        try {
            constructors[0].newInstance(arguments);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Constructing " + pModClass.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + pModClass.getName(), e);
        }
    }

    private static Class<?> load(String pName) {
        try {
            return Class.forName(pName, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Scanned class " + pName + " is not on the class path", e);
        }
    }

    private static void log(String pMessage) {
        System.out.println("[NeoForge] " + pMessage);
    }
}
