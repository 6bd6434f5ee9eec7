// Stand-in for Fabric API: a menu type whose client side is built from extra data the server sends
// (net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType).
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_3917;

public class ExtendedScreenHandlerType<T extends class_1703> extends class_3917<T> {
    private final ExtendedFactory<T> factory;

    public ExtendedScreenHandlerType(ExtendedFactory<T> pFactory) {
        this.factory = pFactory;
    }

    /** Builds the menu from its id, the player's inventory and the data written when it was opened. */
    public T create(int pSyncId, class_1661 pInventory, class_2540 pData) {
        return factory.create(pSyncId, pInventory, pData);
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703> {
        T create(int pSyncId, class_1661 pInventory, class_2540 pData);
    }
}
