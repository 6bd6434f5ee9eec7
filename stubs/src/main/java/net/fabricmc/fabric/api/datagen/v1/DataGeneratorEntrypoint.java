// Stand-in for Fabric API: the "fabric-datagen" entrypoint (net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint).
package net.fabricmc.fabric.api.datagen.v1;

@FunctionalInterface
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator pFabricDataGenerator);
}
