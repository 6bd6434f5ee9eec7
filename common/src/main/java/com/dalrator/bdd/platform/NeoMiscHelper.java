package com.dalrator.bdd.platform;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.config.BddConfig;
import com.dalrator.bdd.inventory.DragonContainer;
import com.dalrator.bdd.registry.BddContainers;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.util.BDDKeyMappings;

import java.nio.file.Path;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.world.MenuProvider;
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
    public boolean isStatGuiDisabled() {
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

    /**
     * Opens the menu with the dragon's id as extra data, which the client builds its
     * DragonContainer from, as the server builds its own.
     */
    @Override
    public void openDragonMenu(class_3222 pPlayer, BddDragon pDragon) {
        pPlayer.openMenu(new MenuProvider() {
            @Override
            public class_1703 createMenu(int pContainerId, class_1661 pInventory, class_1657 pOpener) {
                return new DragonContainer(pContainerId, pInventory, new class_2540().writeInt(pDragon.method_5628()));
            }

            @Override
            public class_2561 getDisplayName() {
                return pDragon.method_5476();
            }
        }, pBuf -> pBuf.writeInt(pDragon.method_5628()));
    }
}
