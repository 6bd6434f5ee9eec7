package com.dalrator.bdd.util;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.api.util.DragonAbilities;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class BddGuiUtils {
    public static void renderTranslucentBox(class_332 guiGraphics, int x, int y, int width, int height, int color) {
        // Draw the rectangle with the given color
        guiGraphics.method_25294(x, y, x + width, y + height, color);
    }

    public static void renderProgressBar(class_332 guiGraphics, int x, int y, int width, int height, float progress, int emptyColor, int filledColor) {
        // progress is expected in 0..1, and the cast truncates, so 0.99 of 50 pixels fills 49. The
        // filled part is inset one pixel top and bottom so the background shows as a border.
        int filledWidth = (int) (width * progress);

        // Render the background (empty part of the bar)
        guiGraphics.method_25294(x, y, x + width, y + height, emptyColor);

        // Render the filled part of the bar
        guiGraphics.method_25294(x, y + 1, x + filledWidth, y + height - 1, filledColor);
    }

    public static void renderProgressBarVertical(class_332 guiGraphics, int x, int y, int width, int height, float progress, int emptyColor, int filledColor) {
        int filledHeight = (int) (height * progress);

        // Render the background (empty part of the bar)
        guiGraphics.method_25294(x, y, x + width, y - height, emptyColor);

        // Render the filled part of the bar
        guiGraphics.method_25294(x, y, x + width, y - filledHeight, filledColor);  // From top to filled portion
    }

    // Utility to render item icons
    public static void renderItemIcon(class_332 guiGraphics, int x, int y, class_1792 item) {
        guiGraphics.method_51427(new class_1799(item), x, y);
    }

    /**
     * Draws at 1.5 times the sprite size, centred horizontally and placed relative to the bottom
     * of the screen. The fill grows from the right edge leftward. maxValue must be nonzero.
     */
    public static void renderBar(class_332 guiGraphics, class_2960 sprite, class_2960 backSprite, int sizeX, int sizeY, float value, float maxValue, int xOffset, int yOffset) {
        // Render the bar centered horizontally, offset from the bottom of the screen

        int screenWidth = guiGraphics.method_51421();  // Get the screen width
        int screenHeight = guiGraphics.method_51443();  // Get the screen height
        class_241 dimensions = new class_241(sizeX, sizeY); // Full image size

        // Scale the image size by 1.5
        int imageWidth = (int)(dimensions.field_1343 * 1.5);  // Width of the image in pixels
        int imageHeight = (int)(dimensions.field_1342 * 1.5);// Height of the image

        // Bottom middle position, accounting for the offset
        int x = (screenWidth - imageWidth) / 2 + xOffset;  // Center horizontally with X offset
        int y = screenHeight - yOffset;  // Y offset from bottom

        // First, render the background (empty bar)
        guiGraphics.method_25290(backSprite, x, y, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

        // Calculate fill percentage and render the filled portion of the bar
        float fillPercentage = value / maxValue;
        int fillWidth = (int)(imageWidth * fillPercentage);
        // Example: sizeX 100 gives imageWidth 150. A value of 30 out of 60 gives fillWidth 75, so
        // drawing starts 75 px in and samples the texture from u 75, which keeps the filled texels
        // aligned with the background.
        int barStartX = x + (imageWidth - fillWidth);

        // Render the filled portion of the bar by cropping the original texture
        guiGraphics.method_25290(sprite, barStartX, y, imageWidth - fillWidth, 0, fillWidth, imageHeight, imageWidth, imageHeight);
    }
    public static void renderAbilityBar(class_332 guiGraphics, DragonAbilities ability, int xOffset, int yOffset, String keybind) {
        // Render the icon centered horizontally, offset from the bottom of the screen

        int screenWidth = guiGraphics.method_51421();  // Get the screen width
        int screenHeight = guiGraphics.method_51443();  // Get the screen height
        class_241 dimensions = new class_241(26f, 26f); // Full image size

        int imageWidth = (int)(dimensions.field_1343);  // Width of the image in pixels
        int imageHeight = (int)(dimensions.field_1342) ;// Height of the image

        // Bottom middle position, accounting for the offset
        int x = (screenWidth - imageWidth) / 2 + xOffset;  // Center horizontally with X offset
        int y = screenHeight - yOffset;  // Y offset from bottom

        guiGraphics.method_25290(ability.getSprite(), x, y, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
        // The label starts 2 px left of the icon centre and 9 px above its top edge (13 - 22 =
        // -9).
        int textX = x + imageWidth / 2 - (2) ;  // Fixed offset for the keybind text
        int textY = y + imageHeight / 2 - (22);

        guiGraphics.method_51433(class_310.method_1551().field_1772, ability.getKeybind(), textX, textY, 0xFFFFFF, true);


    }

    /**
     * Returns the x offset for the next slot so calls can be chained. The offset is unchanged when
     * the dragon lacks the ability, so no empty gap is left.
     */
    public static int renderAbilityIfHas(class_332 guiGraphics, BddAbilityDragon dragon, DragonAbilities ability, int pos, int yPos, boolean isPositive) {
        if (dragon.hasAbility(ability)) {
            BddGuiUtils.renderAbilityBar(guiGraphics, ability, pos, yPos, ability.getKeybind());
            // 28 is the 26 px icon plus a 2 px gap. isPositive chooses whether slots advance right
            // or left.
            return isPositive ? pos + 28 : pos - 28;
        }
        return pos;
    }

    public static int renderProjBarIfHas(class_332 guiGraphics, class_2960 sprite, class_2960 backSprite, BddAbilityDragon dragon, DragonAbilities ability, String maxShots, float value, float maxValue, int pos, int yPos, boolean isPositive) {
        if (dragon.hasAbility(ability)) {
            // maxShots is appended to the keybind label, and projectile bars fill from bottom to
            // top.
            BddGuiUtils.renderAbilityBarWithKeybind(guiGraphics, sprite, backSprite, value, maxValue, pos, yPos, ability.getKeybind() + maxShots,true);
            return isPositive ? pos + 28 : pos - 28;
        }
        return pos;
    }

    public static int renderBreathBarIfHas(class_332 guiGraphics, class_2960 sprite, class_2960 backSprite, BddAbilityDragon dragon, DragonAbilities ability, float value, float maxValue, int pos, int yPos, boolean isPositive) {
        if (dragon.hasAbility(ability)) {
            // Breath bars fill from the top down and show only the keybind.
            BddGuiUtils.renderAbilityBarWithKeybind(guiGraphics, sprite, backSprite, value, maxValue, pos, yPos, ability.getKeybind(), false);
            return isPositive ? pos + 28 : pos - 28;
        }
        return pos;
    }

    /**
     * y is the top edge, so a yOffset below 26 pushes part of the icon off-screen. maxValue must
     * be nonzero, and a value above maxValue draws past the 26 px box.
     */
    public static void renderAbilityBarWithKeybind(class_332 guiGraphics, class_2960 sprite, class_2960 backSprite, float value, float maxValue, int xOffset, int yOffset, String keybind, boolean fillBottomToTop) {
        int screenWidth = guiGraphics.method_51421();  // Get the screen width
        int screenHeight = guiGraphics.method_51443();  // Get the screen height

        int imageWidth = 26;  // Width of the image in pixels
        int imageHeight = 26; // Height of the image

        int x = (screenWidth - imageWidth) / 2 + xOffset;  // Center horizontally with X offset
        int y = screenHeight - yOffset;  // Y offset from bottom

        // Render the background (empty bar)
        guiGraphics.method_25290(backSprite, x, y, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

        // Calculate the fill percentage and visible height
        float fillPercentage = value / maxValue;
        int fillHeight = (int) (imageHeight * fillPercentage);

        if (fillBottomToTop) {
            // Render the filled portion from bottom to top
            int filledStartY = y + (imageHeight - fillHeight);
            guiGraphics.method_25290(sprite, x, filledStartY, 0, imageHeight - fillHeight, imageWidth, fillHeight, imageWidth, imageHeight);
        } else {
            // Render the filled portion from top to bottom
            guiGraphics.method_25290(sprite, x, y, 0, 0, imageWidth, fillHeight, imageWidth, imageHeight);
        }

        // Render the keybind text above the ability bar

        int textX = x + imageWidth / 2 - (class_310.method_1551().field_1772.method_1727(keybind) / 2);
        int textY = y - 10;  // Position the text 10 pixels above the ability bar
        guiGraphics.method_51433(class_310.method_1551().field_1772, keybind, textX, textY, 0xFFFFFF, true);
    }
}
