// Stand-in for Minecraft 1.21.1: AbstractContainerScreen (intermediary class_465). A screen over a menu: its panel position and the menu's slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T menu;
    protected final class_2561 playerInventoryTitle;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;

    public class_465(T pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pTitle);
        this.menu = pMenu;
        this.playerInventoryTitle = class_2561.method_43471("container.inventory");
    }

    /** Centres the panel. */
    @Override
    protected void method_25426() {
        this.leftPos = (this.field_22789 - this.imageWidth) / 2;
        this.topPos = (this.height - this.imageHeight) / 2;
    }

    /** Draws the screen (background and panel first), the items of the active slots, then the labels. */
    @Override
    public void render(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        for (class_1735 slot : this.menu.slots) {
            if (slot.isActive() && slot.hasItem()) {
                pGuiGraphics.method_51427(slot.getItem(), this.leftPos + slot.x, this.topPos + slot.y);
            }
        }
        renderLabels(pGuiGraphics, pMouseX, pMouseY);
    }

    /** The backdrop, then the panel. */
    @Override
    public void renderBackground(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.renderBackground(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        renderBg(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
    }

    /** Draws the panel. */
    protected abstract void renderBg(class_332 pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY);

    /** The title and the inventory label, relative to the panel. */
    protected void renderLabels(class_332 pGuiGraphics, int pMouseX, int pMouseY) {
        pGuiGraphics.method_51433(this.font, this.title.getString(), this.leftPos + 8, this.topPos + 6, 0x404040, false);
        pGuiGraphics.method_51433(this.font, this.playerInventoryTitle.getString(), this.leftPos + 8, this.topPos + this.imageHeight - 94, 0x404040, false);
    }

    /** The tooltip of the item in the active slot under the mouse, if any. */
    protected void renderTooltip(class_332 pGuiGraphics, int pX, int pY) {
        for (class_1735 slot : this.menu.slots) {
            int slotX = this.leftPos + slot.x;
            int slotY = this.topPos + slot.y;
            if (slot.isActive() && slot.hasItem() && pX >= slotX - 1 && pX < slotX + 17 && pY >= slotY - 1 && pY < slotY + 17) {
                pGuiGraphics.record("tooltip", slot.getItem(), pX, pY, 0, 0, -1);
                return;
            }
        }
    }
}
