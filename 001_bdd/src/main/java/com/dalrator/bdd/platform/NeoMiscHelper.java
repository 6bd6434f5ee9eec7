package com.dalrator.bdd.platform;

import com.dalrator.bdd.config.BddConfig;
import com.dalrator.bdd.registry.BddContainers;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.util.BDDKeyMappings;

import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_3917;
import net.neoforged.fml.loading.FMLLoader;

/**
 * NeoForge side of MiscHelper. Key bindings come from BddKeybinds, the config flag from
 * BddConfig, the game directory from FML and the menu type from BddContainers.
 */
public class NeoMiscHelper implements MiscHelper {

    @Override
    public class_304 getKey(BDDKeyMappings key) {
        // No default, as on Fabric: a new BDDKeyMappings constant needs a case here.
        return switch (key) {
            case HOVER -> BddKeybinds.HOVER;
            case FLIGHT_LOCK -> BddKeybinds.FLIGHT_LOCK;
            case ROAR -> BddKeybinds.ROAR;
            case BITE -> BddKeybinds.BITE;
            case TAIL_WHIP -> BddKeybinds.TAIL_WHIP;
            case SECONDARY_ABILITY -> BddKeybinds.SECONDARY_ABILITY_KEY;
            case BLAST -> BddKeybinds.BLAST_KEY;
            case SPEED_UP -> BddKeybinds.SPEED_UP;
            case SPEED_DOWN -> BddKeybinds.SPEED_DOWN;
        };
    }

    /**
     * Whether the stat box is hidden (DragonInfoMixin draws it only when this is false).
     */
    @Override
    public boolean getConfig() {
        return BddConfig.disableStatGui;
    }

    @Override
    public Path getGameDir() {
        return FMLLoader.getGamePath();
    }

    @Override
    public class_3917<?> getDragonContainerType() {
        return BddContainers.DRAGON_INV.get();
    }
}
