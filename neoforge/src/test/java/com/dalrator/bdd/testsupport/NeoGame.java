package com.dalrator.bdd.testsupport;

import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

/**
 * The NeoForge flavour as tests see it: started once per JVM the way FML starts it (the mod
 * constructed with its bus, the loading events posted, then a server with its overworld), then
 * ticked on demand. Works only in tests loaded by FmlLauncherSessionListener's class loader.
 */
public final class NeoGame {
    private static MinecraftServer server;

    private NeoGame() {
    }

    /** The running server, started by the first call. */
    public static synchronized MinecraftServer start() {
        if (server == null) {
            server = ModLoader.startServer();
        }
        return server;
    }

    /** Runs pTicks server ticks (every level and its entities tick). */
    public static void tick(int pTicks) {
        MinecraftServer running = start();
        for (int i = 0; i < pTicks; i++) {
            running.tickServer();
        }
    }
}
