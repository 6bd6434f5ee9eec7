package com.dalrator.bdd.platform;

import com.dalrator.bdd.util.BDDKeyMappings;

import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_3917;

/**
 * Platform hooks for key bindings, a config flag, the game directory and the dragon menu type.
 */
public interface MiscHelper {

    class_304 getKey(BDDKeyMappings key);
    boolean getConfig();
    Path getGameDir();
    class_3917<?> getDragonContainerType();
}
