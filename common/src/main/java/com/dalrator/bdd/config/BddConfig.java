/*
 * Holds config values as static fields that bakeServer copies from ConfigHolder.SERVER; until it
 * runs they keep their defaults.
 */
package com.dalrator.bdd.config;

import net.neoforged.fml.config.ModConfig;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

public class BddConfig {

    // common
    public static boolean enableGoofs = true;
    public static boolean disableStatGui = false;

    public static void bakeServer(ModConfig config) {
        try {
            enableGoofs = ConfigHolder.SERVER.enableGoofs.get();
            disableStatGui = ConfigHolder.SERVER.disableStatGui.get();
        } catch (Exception e) {
            BaseLogger.log(BaseLogLevel.WARNING, "An exception was caused trying to load the common config for Sample Dragons.");
            e.printStackTrace();
        }
    }

    public static void bakeClient(ModConfig config) {}
}
