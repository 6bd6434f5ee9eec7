// Stand-in for NeoForge FML: the environment the game runs in (net.neoforged.fml.loading.FMLEnvironment).
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * The physical side, from the system property fml.dist ("client", the default, or "server"),
     * as the launcher's launch target names it.
     */
    public static final Dist dist = "server".equalsIgnoreCase(System.getProperty("fml.dist")) ? Dist.DEDICATED_SERVER : Dist.CLIENT;

    private FMLEnvironment() {
    }
}
