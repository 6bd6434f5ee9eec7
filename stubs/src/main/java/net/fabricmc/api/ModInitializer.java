// Stand-in for the Fabric loader API: the "main" entrypoint (net.fabricmc.api.ModInitializer).
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    /**
     * Called once by the loader, on client and server, before the "client" entrypoints.
     */
    void onInitialize();
}
