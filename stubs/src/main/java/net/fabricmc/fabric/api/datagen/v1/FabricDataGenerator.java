// Stand-in for Fabric API: the data generator handed to datagen entrypoints (net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator).
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
