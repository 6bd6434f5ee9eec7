// Stand-in for the Fabric loader: the loader's in-game part, which calls the mods' entrypoints and starts the server (net.fabricmc.loader.impl.game.GameStart).
package net.fabricmc.loader.impl.game;

import com.mojang.brigadier.CommandDispatcher;

import java.io.FileNotFoundException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.ModMetadata;
import net.fabricmc.loader.impl.launch.knot.Knot;
import net.fabricmc.loader.impl.launch.knot.KnotClassLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3300;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.net.NetworkRegistry;
import software.bluelib.event.ReloadHandler;

/**
 * Loaded by the Knot class loader, like the game and the mods, so that the entrypoint interfaces,
 * the Fabric API events and the Minecraft classes it uses are the ones the mods see. Knot.main
 * calls run; a test that runs inside the Knot class loader calls initialize and startServer.
 */
public final class GameStart {
    /** The default window (854 by 480) at the GUI scale Minecraft picks for it (2). */
    private static final int GUI_WIDTH = 427;
    private static final int GUI_HEIGHT = 240;
    /** The name a client started without an account plays under. */
    private static final String PLAYER_NAME = "Player";

    /** One instance per entrypoint class, shared by its keys, as the real loader does. */
    private static final Map<String, Object> entrypoints = new HashMap<>();
    private static boolean initialized;
    private static class_310 client;

    private GameStart() {
    }

    /**
     * The start Knot.main runs: the mods' entrypoints, then either the data generators or a server
     * ticked pTicks times.
     */
    public static void run(int pTicks, boolean pDatagen) {
        initialize();
        if (pDatagen) {
            // As with the real loader, a data generation run ends once the data is written.
            runDatagen();
            return;
        }
        MinecraftServer server = startServer();
        for (int i = 0; i < pTicks; i++) {
            server.tickServer();
        }
        log("Ticked the server " + server.getTickCount() + " times; the overworld holds " + server.overworld().getAllEntities().size() + " entities");
    }

    /**
     * Once per JVM: on the client the client is created, then every mod's "main" entrypoints run,
     * then on the client every mod's "client" entrypoints.
     */
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        if (!(GameStart.class.getClassLoader() instanceof KnotClassLoader)) {
            throw new IllegalStateException("The game must run in the Knot class loader (Knot.init()), or no mixin applies");
        }
        initialized = true;
        List<ModMetadata> mods = Knot.getMods();
        EnvType side = FabricLoader.getInstance().getEnvironmentType();
        log("Loading " + mods.size() + " mod(s) on the " + side.name().toLowerCase() + ": " + mods.stream().map(ModMetadata::toString).collect(Collectors.joining(", ")));
        if (side == EnvType.CLIENT) {
            createClient();
        }
        invoke("main", ModInitializer.class, ModInitializer::onInitialize);
        if (side == EnvType.CLIENT) {
            invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
    }

    /** Runs every mod's "fabric-datagen" entrypoints; they write under the game folder. */
    public static void runDatagen() {
        initialize();
        FabricDataGenerator generator = new FabricDataGenerator();
        invoke("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        log("Generated data under " + FabricLoader.getInstance().getGameDir());
    }

    /**
     * Starts a server with its overworld: the commands are registered through Fabric API's
     * CommandRegistrationCallback, BlueLib's reload providers run, and on the client the local
     * player joins and BlueLib's network connects server, player and client.
     */
    public static MinecraftServer startServer() {
        initialize();
        MinecraftServer server = startServer(dispatcher -> CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null));
        log("Started the server: levels " + server.getAllLevels().stream().map(level -> level.method_27983().method_29177().toString()).collect(Collectors.joining(", "))
            + "; commands " + server.getCommandDispatcher().getCommands().keySet());
        return server;
    }

    /**
     * The host-neutral part of startServer, which the NeoForge stand-in shares: a server with its
     * overworld whose commands pRegisterCommands registers; BlueLib's reload providers run, and on
     * the client the local player joins and BlueLib's network connects server, player and client.
     */
    public static MinecraftServer startServer(Consumer<CommandDispatcher<class_2168>> pRegisterCommands) {
        MinecraftServer server = new MinecraftServer();
        pRegisterCommands.accept(server.getCommandDispatcher());
        ReloadHandler.reload();
        class_3222 player = client != null ? joinLocalPlayer(server) : null;
        NetworkRegistry.setConnection(server, player, client);
        return server;
    }

    /**
     * The client, created once, on the client side before any mod runs: the default window at its
     * GUI scale, with the class path's assets as resources.
     */
    public static synchronized class_310 createClient() {
        if (client == null) {
            client = new class_310(GameStart::findAsset, GUI_WIDTH, GUI_HEIGHT);
        }
        return client;
    }

    /**
     * The client's player joins the server's overworld under the offline name and id a client
     * started without an account has; the client gets its own copy of the level with its player in
     * it. Returns the server-side player.
     */
    private static class_3222 joinLocalPlayer(MinecraftServer pServer) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(pServer.overworld(), id, PLAYER_NAME);
        pServer.overworld().method_8649(player);
        class_638 clientLevel = new class_638(pServer.overworld().method_27983());
        client.field_1687 = clientLevel;
        client.field_1724 = new class_746(clientLevel, id, PLAYER_NAME);
        clientLevel.method_8649(client.field_1724);
        return player;
    }

    /** The client's resources: assets/<namespace>/<path> on the class path. */
    private static class_3300.Resource findAsset(class_2960 pLocation) throws FileNotFoundException {
        String id = pLocation.toString();
        int colon = id.indexOf(':');
        String path = "assets/" + id.substring(0, colon) + "/" + id.substring(colon + 1);
        URL url = GameStart.class.getClassLoader().getResource(path);
        if (url == null) {
            throw new FileNotFoundException(path);
        }
        return url::openStream;
    }

    /** Calls every mod's entrypoints under pKey, in mod order, then in the order listed. */
    private static <T> void invoke(String pKey, Class<T> pType, Consumer<T> pCall) {
        for (ModMetadata mod : Knot.getMods()) {
            for (String className : mod.getEntrypoints(pKey)) {
                Object instance = entrypoints.computeIfAbsent(className, GameStart::instantiate);
                if (!pType.isInstance(instance)) {
                    throw new IllegalStateException("Entrypoint " + className + " of " + mod.getId() + " under \"" + pKey + "\" is no " + pType.getName());
                }
                log("Entrypoint " + pKey + ": " + className);
                pCall.accept(pType.cast(instance));
            }
        }
    }

    private static Object instantiate(String pClassName) {
        try {
            return Class.forName(pClassName, true, GameStart.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + pClassName, e);
        }
    }

    private static void log(String pMessage) {
        System.out.println("[Fabric] " + pMessage);
    }
}
