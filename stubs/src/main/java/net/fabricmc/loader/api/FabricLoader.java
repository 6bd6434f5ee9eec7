// Stand-in for the Fabric loader API (net.fabricmc.loader.api.FabricLoader): the running loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** The working folder unless the launcher sets another (the datagen output folder). */
    private volatile Path gameDir = Path.of("").toAbsolutePath();

    /**
     * From the system property fabric.side ("client" or "server"), as the real launcher reads it;
     * the client when it is not set.
     */
    private volatile EnvType environmentType = "server".equalsIgnoreCase(System.getProperty("fabric.side")) ? EnvType.SERVER : EnvType.CLIENT;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The folder the game runs in. */
    public Path getGameDir() {
        return gameDir;
    }

    /** The launcher's hook: the folder the game runs in. */
    public void setGameDir(Path pGameDir) {
        this.gameDir = pGameDir.toAbsolutePath();
    }

    /** The physical side this game runs as. */
    public EnvType getEnvironmentType() {
        return environmentType;
    }

    /** The launcher's hook: the side to run as. */
    public void setEnvironmentType(EnvType pEnvironmentType) {
        this.environmentType = pEnvironmentType;
    }
}
