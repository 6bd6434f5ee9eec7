/*
 * Supplies the Fabric side of the platform hooks: key lookups come from BddKeybinds, the game
 * directory comes from FabricLoader, and the stat GUI flag is fixed. The dragon menu type is
 * registered through BddConstants.PlatformHelper.REGISTRY on the first getDragonContainerType call
 * and cached in a static field, so that registry helper must be set before the first call.
 * openDragonMenu opens an extended screen handler whose opening data is the dragon's method_5628
 * int.
 */
package com.dalrator.bdd.platform;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.inventory.DragonContainer;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.util.BDDKeyMappings;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public class FabricMiscHelper implements MiscHelper {
    /**
     * Registered on first use, since this helper is built before the registry helper exists.
     */
    private static Supplier<class_3917<?>> dragonContainerType;

    @Override
    public class_304 getKey(BDDKeyMappings key) {
        // The switch expression over the enum has no default, so adding a BDDKeyMappings constant
        // without a case here stops this from compiling.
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

    @Override
    public boolean isStatGuiDisabled() {
        // Always false here, so on this platform the stat GUI is never reported as disabled.
        return false;
    }

    @Override
    public Path getGameDir() {
        return FabricLoader.getInstance().getGameDir();
    }

    @Override
    public class_3917<?> getDragonContainerType() {
        // The menu is registered only on the first call. Later calls reuse the stored supplier, so
        // "dragon_inv" is passed to registerMenu once.
        if (dragonContainerType == null) {
            dragonContainerType = BddConstants.PlatformHelper.REGISTRY.registerMenu("dragon_inv", () -> new ExtendedScreenHandlerType<>(DragonContainer::new));
        }
        return dragonContainerType.get();
    }

    /**
     * Opens an extended menu: the dragon's id is written for the client, which builds its
     * DragonContainer from it, as the server builds its own.
     */
    @Override
    public void openDragonMenu(class_3222 pPlayer, BddDragon pDragon) {
        pPlayer.openMenu(new ExtendedScreenHandlerFactory() {
            @Override
            public void writeScreenOpeningData(class_3222 pServerPlayer, class_2540 pBuf) {
                // The buffer holds only this one int, and createMenu below writes the same int
                // into a new buffer for the server side.
                pBuf.writeInt(pDragon.method_5628());
            }

            @Override
            public class_1703 createMenu(int pSyncId, class_1661 pInventory, class_1657 pOpener) {
                return new DragonContainer(pSyncId, pInventory, new class_2540().writeInt(pDragon.method_5628()));
            }

            @Override
            public class_2561 getDisplayName() {
                // The menu title is the dragon's method_5476 text.
                return pDragon.method_5476();
            }
        });
    }
}
