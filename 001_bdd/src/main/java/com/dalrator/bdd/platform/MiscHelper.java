package com.dalrator.bdd.platform;

import com.dalrator.bdd.util.BDDKeyMappings;

import java.nio.file.Path;

import net.minecraft.class_304;

/**
 * Platform hooks for key bindings, a config flag and the game directory.
 */
public interface MiscHelper {

    class_304 getKey(BDDKeyMappings key);
    boolean getConfig();
    Path getGameDir();
}
