package com.dalrator.bdd.testsupport;

import net.fabricmc.loader.impl.game.GameStart;
import net.minecraft.server.MinecraftServer;

/**
 * The Fabric flavour as tests see it: started once per JVM the way the loader starts it (the mod's
 * "main" and "client" entrypoints, then a server with its overworld), then ticked on demand.
 * Works only in tests loaded by KnotLauncherSessionListener's class loader.
 */
public final class FabricGame {
    private static MinecraftServer server;

    private FabricGame() {
    }

    /** The running server, started by the first call. */
    public static synchronized MinecraftServer start() {
        if (server == null) {
            GameStart.initialize();
            server = GameStart.startServer();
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
