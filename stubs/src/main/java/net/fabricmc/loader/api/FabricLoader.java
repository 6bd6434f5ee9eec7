// Stand-in for the Fabric loader API (net.fabricmc.loader.api.FabricLoader): the running loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Path gameDir = Path.of("").toAbsolutePath();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The folder the game runs in. */
    public Path getGameDir() {
        return gameDir;
    }
}
