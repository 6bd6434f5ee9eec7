// Stand-in for Fabric API: a menu provider that writes extra data for the client's menu
// (net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory).
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.world.MenuProvider;

public interface ExtendedScreenHandlerFactory extends MenuProvider {
    /** Writes the data the client's ExtendedScreenHandlerType builds its menu from. */
    void writeScreenOpeningData(class_3222 pPlayer, class_2540 pBuf);
}
