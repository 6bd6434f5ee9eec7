/*
 * Draws the saddle screen for a dragon: a background strip, a chest area sized by the dragon's
 * inventory columns when it is chested, and the dragon model turned toward the cursor. render
 * stores the cursor position in xMouse and yMouse before calling super.render, which calls
 * renderBg, so the model faces the current frame's cursor. Container labels are left out by an
 * empty renderLabels.
 */
package com.dalrator.bdd.inventory;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.entity.core_classes.BddSaddleDragon;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_757;

import org.jetbrains.annotations.NotNull;

/**
 * Dragon saddle GUI. Displays the dragon's model and, when the dragon is chested, its chest area.
 */
public class DragonGui extends class_465<DragonContainer> {

    /**
     * One sheet shared by every instance: the background sits in its top 180 rows and the chest
     * strip below them.
     */
    public static final class_2960 texture = BddCommon.Resource.guiTexture("dragon_inventory");

    public BddSaddleDragon dragon;

    /**
     * Set by render on each frame and read only by renderBg to turn the model.
     */
    public float xMouse;
    public float yMouse;

    public DragonGui(DragonContainer menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        dragon = menu.dragon;
    }

    @Override
    protected void renderBg(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {

        RenderSystem.setShader(class_757::getPositionTexShader);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, texture);

        // Copies the 256x180 top region of the 256x256 sheet, starting 36 pixels left of the
        // container origin.
        guiGraphics.method_25290(texture, leftPos - 36, topPos, 0, 0, 256, 180, 256, 256);

        // i and j centre the image from screen and image sizes instead of using leftPos and
        // topPos.
        int i = (field_22789 - imageWidth) / 2;
        int j = (height - imageHeight) / 2;
        // The chest strip is 19 pixels per inventory column. For example, 5 columns gives 95
        // pixels wide. It is taken from the sheet's rows under the 180-row background region.
        if (dragon.isChested()) {

            guiGraphics.blit(texture, i + imageWidth - 45, j + imageWidth - 85, 0, 180, dragon.getInventoryColumns() * 19, 73);
        }

        // The model is drawn at scale 15 inside the box from leftPos - 10 to leftPos + 140 and
        // from topPos to topPos + 80.
        class_490.renderEntityInInventoryFollowsMouse(guiGraphics, leftPos - 10, topPos, leftPos + 140, topPos + 80, 15, 1f, xMouse, yMouse, dragon);
    }

    @Override
    public void render(@NotNull class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        xMouse = (float) mouseX;
        yMouse = (float) mouseY;

        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Drawn after super.render so the tooltip sits above slots and items.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    /**
     * Left empty so no title or inventory labels are drawn.
     */
    @Override
    protected void renderLabels(@NotNull class_332 guiGraphics, int mouseX, int mouseY) {
    }
}
