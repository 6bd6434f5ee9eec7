// Stand-in for Minecraft 1.21.1: InventoryScreen (intermediary class_490). The player's inventory screen, and drawing an entity in a GUI box.
package net.minecraft;

public class class_490 extends class_465<class_1703> {
    private static final class_2960 INVENTORY_LOCATION = class_2960.method_60655("minecraft", "textures/gui/container/inventory.png");

    public class_490(class_1657 pPlayer) {
        super(new PlayerInventoryMenu(), pPlayer.method_31548(), class_2561.method_43471("container.crafting"));
    }

    @Override
    protected void renderBg(class_332 pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        pGuiGraphics.blit(INVENTORY_LOCATION, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
    }

    /**
     * Draws pEntity in the box from (pX1, pY1) to (pX2, pY2), turned towards the mouse; pScale is
     * pixels per block and pYOffset raises the entity by that many blocks.
     */
    public static void renderEntityInInventoryFollowsMouse(class_332 pGuiGraphics, int pX1, int pY1, int pX2, int pY2, int pScale, float pYOffset, float pMouseX, float pMouseY, class_1309 pEntity) {
        pGuiGraphics.record("entity", pEntity, pX1, pY1, pX2 - pX1, pY2 - pY1, -1);
    }

    /** The player's own inventory menu: it has no menu type and id 0. */
    private static final class PlayerInventoryMenu extends class_1703 {
        PlayerInventoryMenu() {
            super(null, 0);
        }

        @Override
        public class_1799 quickMoveStack(class_1657 pPlayer, int pIndex) {
            return class_1799.field_8037;
        }

        @Override
        public boolean stillValid(class_1657 pPlayer) {
            return true;
        }
    }
}
