// Stand-in for Minecraft 1.21.1: ServerPlayer (intermediary class_3222).
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;

/** A player on the server side. */
public class class_3222 extends class_1657 {
    /** The id of the last menu opened; ids run from 1 to 100, then start again. */
    private int containerCounter;

    public class_3222(class_3218 pLevel, UUID pUuid, String pName) {
        super(pLevel, pUuid, pName);
    }

    /**
     * ServerPlayer.openMenu: makes the provider's menu, under the next container id, the open one,
     * and sends the open-screen packet to this player's client, which in this process is the local
     * client when its player has this player's id. A provider that is Fabric API's
     * ExtendedScreenHandlerFactory writes its data into that packet. Returns the id, or empty when
     * the provider makes no menu.
     */
    public OptionalInt openMenu(MenuProvider pProvider) {
        return this.openMenu(pProvider, data -> {
            if (pProvider instanceof ExtendedScreenHandlerFactory extended) {
                extended.writeScreenOpeningData(this, data);
            }
        });
    }

    /**
     * NeoForge's openMenu with extra data: pExtraData writes what the client builds its menu from.
     */
    public OptionalInt openMenu(MenuProvider pProvider, Consumer<class_9129> pExtraData) {
        this.containerCounter = this.containerCounter % 100 + 1;
        class_1703 menu = pProvider.createMenu(this.containerCounter, this.method_31548(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        this.containerMenu = menu;
        class_9129 data = new class_9129();
        pExtraData.accept(data);
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(this.method_5667())) {
            class_2561 title = pProvider.getDisplayName();
            client.execute(() -> MenuScreens.create(menu.getType(), client, menu.containerId, title, data));
        }
        return OptionalInt.of(this.containerCounter);
    }

    /** The player's client moves it and lets it fall; the server pulls it down no further. */
    @Override
    protected double getDefaultGravity() {
        return 0.0D;
    }
}
