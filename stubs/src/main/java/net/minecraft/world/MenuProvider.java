// Stand-in for Minecraft 1.21.1: MenuProvider (no intermediary number in the tree), what a player
// opens a menu from: the menu it makes and the title its screen shows.
package net.minecraft.world;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;

public interface MenuProvider {
    /** Makes the menu pPlayer opens, under container id pContainerId. */
    class_1703 createMenu(int pContainerId, class_1661 pInventory, class_1657 pPlayer);

    class_2561 getDisplayName();
}
