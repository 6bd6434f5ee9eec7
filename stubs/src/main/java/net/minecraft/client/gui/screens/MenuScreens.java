// Stand-in for Minecraft 1.21.1: MenuScreens (no intermediary number in the tree), the client's
// screen constructor per menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_437;

public class MenuScreens {
    private static final Map<class_3917<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    /** The screen the client opens over menus of pType; a type takes one screen. */
    public static <M extends class_1703, U extends class_437> void register(class_3917<? extends M> pType, ScreenConstructor<M, U> pFactory) {
        if (SCREENS.putIfAbsent(pType, pFactory) != null) {
            throw new IllegalStateException("Duplicate registration for " + pType);
        }
    }

    /**
     * The client's part of a menu the server opened under id pId: builds the client's menu for
     * its player, makes it the player's open menu and opens the screen registered for pType over
     * it. The menu types here are Fabric API's extended ones, built from the data pData the server
     * wrote; a type with no screen, or another kind of type, opens nothing.
     */
    @SuppressWarnings("unchecked")
    public static void create(class_3917<?> pType, class_310 pMinecraft, int pId, class_2561 pTitle, class_2540 pData) {
        ScreenConstructor<class_1703, ?> constructor = (ScreenConstructor<class_1703, ?>) SCREENS.get(pType);
        if (constructor == null || !(pType instanceof ExtendedScreenHandlerType<?> extended) || pMinecraft.field_1724 == null) {
            return;
        }
        class_1661 inventory = pMinecraft.field_1724.method_31548();
        class_1703 menu = extended.create(pId, inventory, pData);
        pMinecraft.field_1724.containerMenu = menu;
        pMinecraft.method_1507(constructor.create(menu, inventory, pTitle));
    }

    @FunctionalInterface
    public interface ScreenConstructor<T extends class_1703, U extends class_437> {
        U create(T pMenu, class_1661 pInventory, class_2561 pTitle);
    }
}
