// Stand-in for NeoForge: builds a menu from the extra data the server wrote when opening it (net.neoforged.neoforge.network.IContainerFactory).
package net.neoforged.neoforge.network;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_9129;

@FunctionalInterface
public interface IContainerFactory<T extends class_1703> {
    T create(int pWindowId, class_1661 pInventory, class_9129 pData);
}
