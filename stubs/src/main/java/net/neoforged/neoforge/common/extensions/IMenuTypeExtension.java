// Stand-in for NeoForge: MenuType as NeoForge extends it, built with extra data (net.neoforged.neoforge.common.extensions.IMenuTypeExtension).
package net.neoforged.neoforge.common.extensions;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9129;
import net.neoforged.neoforge.network.IContainerFactory;

public interface IMenuTypeExtension<T> {
    /** create: a menu type whose client side is built by pFactory from the data the server sends. */
    static <T extends class_1703> class_3917<T> create(IContainerFactory<T> pFactory) {
        return new ExtendedMenuType<>(pFactory);
    }

    /** Builds the menu from its id, the player's inventory and the data written when it was opened. */
    T create(int pWindowId, class_1661 pInventory, class_9129 pData);

    /** The menu type create returns. */
    final class ExtendedMenuType<T extends class_1703> extends class_3917<T> implements IMenuTypeExtension<T> {
        private final IContainerFactory<T> factory;

        ExtendedMenuType(IContainerFactory<T> pFactory) {
            this.factory = pFactory;
        }

        @Override
        public T create(int pWindowId, class_1661 pInventory, class_9129 pData) {
            return factory.create(pWindowId, pInventory, pData);
        }
    }
}
