/*
 * Holds the mod's id and name, a mutable server reference and logging flag, and small helpers that
 * load platform services through ServiceLoader and create key bindings.
 */
package com.dalrator.bdd;

import com.dalrator.bdd.platform.MiscHelper;
import com.dalrator.bdd.platform.RegistryHelper;

import java.util.ServiceLoader;

import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.server.MinecraftServer;

public class BddConstants {

    public static final String MOD_ID = "bdd";
    public static final String MOD_NAME = "Bluedude Dragons";
    public static MinecraftServer server;
    public static boolean enableLogging = false;

    public static <T> T load(Class<T> pClazz) {
        // Takes the first provider found; if none is on the classpath it throws
        // NullPointerException naming the requested interface.
        return ServiceLoader.load(pClazz).findFirst().orElseThrow(() -> {
           return new NullPointerException("Failed to load service for " + pClazz.getName());
        });
    }

    public static class_304 registerBddKeybinds(String name, int key) {
        return new class_304("key." + MOD_ID + "." + name, class_3675.class_307.field_1668, key, "key.category." + MOD_ID);
    }

    public static class PlatformHelper {
        /**
         * Both services load when PlatformHelper is first initialised, so a missing provider fails
         * that class's initialisation.
         */
        public static final MiscHelper MISC = BddConstants.load(MiscHelper.class);

        public static final RegistryHelper REGISTRY = BddConstants.load(RegistryHelper.class);
    }

    public static class MathHelper {

        public static final float DEGREES_TO_RADIANS = (float) Math.PI / 180;

    }

}
