package com.dalrator.bdd.platform;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.util.BDDKeyMappings;

import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

/**
 * Platform hooks for key bindings, a config flag, the game directory, the dragon menu type and
 * opening the dragon menu for a player.
 */
public interface MiscHelper {

    class_304 getKey(BDDKeyMappings key);
    boolean isStatGuiDisabled();
    Path getGameDir();
    class_3917<?> getDragonContainerType();
    void openDragonMenu(class_3222 player, BddDragon dragon);
}
