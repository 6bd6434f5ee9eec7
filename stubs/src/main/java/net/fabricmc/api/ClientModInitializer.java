// Stand-in for the Fabric loader API: the "client" entrypoint (net.fabricmc.api.ClientModInitializer).
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    /**
     * Called once by the loader on the physical client, after the "main" entrypoints.
     */
    void onInitializeClient();
}
