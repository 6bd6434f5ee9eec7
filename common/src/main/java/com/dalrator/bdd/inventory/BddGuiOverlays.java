/*
 * Draws a translucent stat panel for one dragon near the bottom-right corner of the screen. The
 * panel shows the dragon's type, growth stage, owner, hunger, power and stamina bars, and its
 * favorite foods. renderStatBox finds the panel's corner from the screen size, the fixed box size,
 * a margin and an offset chosen by the GUI scale setting. It then draws each row at a fixed
 * vertical offset from that corner. Small helpers turn dragon state into labels and the hunger
 * label into a color, and nothing is kept between calls.
 */
package com.dalrator.bdd.inventory;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.util.BddGuiUtils;

import net.minecraft.class_1792;
import net.minecraft.class_241;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.apache.commons.lang3.text.WordUtils;

public class BddGuiOverlays
{
    // --- Constants for UI customization ---
    private static final class_241 BOX_DIMENSIONS = new class_241(100, 115);
    private static final int BOX_MARGIN = 20;
    /**
     * ARGB value whose alpha byte 0x90 makes the panel partly see-through; the text colors below
     * carry no alpha byte, while both bar colors use an opaque 0xFF alpha.
     */
    private static final int BOX_COLOR = 0x901A3A84;
    private static final int WHITE_TEXT = 0xDADCE2;
    private static final int GREEN_TEXT = 0x00FF00;
    private static final int RED_TEXT = 0xFF0000;
    private static final int YELLOW_TEXT = 0xFFE300;
    private static final int POWER_BAR_BG = 0xFF39395E;
    private static final int POWER_BAR_FG = 0xFF00FF00;
    private static final int STAMINA_BAR_BG = 0xFF39395E;
    private static final int STAMINA_BAR_FG = 0xFF00FF00;

    public static void renderStatBox(class_332 guiGraphics, class_310 mc, BddBaseDragon dragon)
    {
        int screenWidth = guiGraphics.method_51421();
        int screenHeight = guiGraphics.method_51443();
        // Width comes from the vector's first component (100) and height from its second (115).
        int imageWidth = (int) BOX_DIMENSIONS.field_1343;
        int imageHeight = (int) BOX_DIMENSIONS.field_1342;

        int guiScale = mc.field_1690.method_42474().method_41753();
        int[] offsets = getGuiScaleOffsets(guiScale);
        // A positive x offset pushes the box right and a positive y offset lifts it. For example,
        // a 480x270 screen at scale 3 gives boxX = 480-100-20+20 = 380 and boxY = 270-115-20-120 =
        // 15.
        int boxX = screenWidth - imageWidth - BOX_MARGIN + offsets[0];
        int boxY = screenHeight - imageHeight - BOX_MARGIN - offsets[1];

        // Render translucent background
        BddGuiUtils.renderTranslucentBox(guiGraphics, boxX, boxY, imageWidth, imageHeight, BOX_COLOR);

        // Render dragon type
        String dragonType = WordUtils.capitalizeFully(dragon.returnDragonType().method_12832().replace('_', ' '));
        // The type label is the path of the dragon's type id with underscores turned into spaces
        // and each word capitalized, so "fire_dragon" becomes "Fire Dragon".
        guiGraphics.method_25303(mc.field_1772, dragonType, boxX + 5, boxY + 10, WHITE_TEXT);

        // Render growth stage
        String growth = getGrowthStage(dragon);
        guiGraphics.method_25303(mc.field_1772, "Growth: "+growth, boxX + 5, boxY + 26, WHITE_TEXT);

        // Render tamed status
        String tamedStatus = getTamedStatus(dragon);
        guiGraphics.method_25303(mc.field_1772, tamedStatus, boxX + 5, boxY + 37, GREEN_TEXT);

        String hungerStatus = getHungerStatus(dragon.getHunger(), dragon.maxHunger);
        int hungerColor = getHungerColor(hungerStatus);
        guiGraphics.method_25303(mc.field_1772, "Hunger: ", boxX + 5, boxY + 48, WHITE_TEXT);
        // The status is drawn right after the label, shifted by the label's measured text width,
        // so the colored word follows "Hunger: " with no gap.
        guiGraphics.method_25303(mc.field_1772, hungerStatus, boxX + 5 + mc.field_1772.method_1727("Hunger: "), boxY + 48, hungerColor);

        // Power is scaled by 10 to a bar fraction, so a power of 5 fills half the bar; stamina
        // below uses 100 as its full value.
        float power = dragon.getPower() / 10f;
        BddGuiUtils.renderProgressBar(guiGraphics, boxX + 40, boxY + 59, 50, 8, power, POWER_BAR_BG, POWER_BAR_FG);
        guiGraphics.method_25303(mc.field_1772, "Power: ", boxX + 5, boxY + 59, WHITE_TEXT);

        float stamina = dragon.getDragonStamina() / 100f;
        BddGuiUtils.renderProgressBar(guiGraphics, boxX + 45, boxY + 70, 50, 8, stamina, STAMINA_BAR_BG, STAMINA_BAR_FG);
        guiGraphics.method_25303(mc.field_1772, "Stamina: ", boxX + 5, boxY + 70, WHITE_TEXT);


        guiGraphics.method_25303(mc.field_1772, "Preferred Food:", boxX + 5, boxY + 81, WHITE_TEXT);
        // Render preferred food items
        int offsetX = 10; // Starting X position for the first item
        // Icons start at x+10 and step 16 pixels right per food, on one row with no wrapping, so
        // the list length decides how far the row runs.
        for (class_1792 food : dragon.getFavoriteFoods()) {
            BddGuiUtils.renderItemIcon(guiGraphics, boxX + offsetX, boxY + 89, food);
            offsetX += 16; // Increase the offset for the next item
        }
    }

    // Box position offsets {x, y} for each GUI scale setting
    private static int[] getGuiScaleOffsets(int guiScale) {
        // Scales 0 and 4 share the same offsets, and any scale outside 0 to 4 uses no offset at
        // all.
        return switch (guiScale) {
            case 0 -> new int[]{15, 80};
            case 1 -> new int[]{10, 400};
            case 2 -> new int[]{15, 190};
            case 3 -> new int[]{20, 120};
            case 4 -> new int[]{15, 80};
            default -> new int[]{0, 0};
        };
    }

    /**
     * Checks run from youngest to oldest and the first match wins, so a dragon that is neither
     * baby, juvenile nor teen counts as an adult.
     */
    private static String getGrowthStage(BddBaseDragon dragon) {
        if (dragon.method_6109()) return "Baby";
        if (dragon.isJuvenile()) return "Juvenile";
        if (dragon.isTeen()) return "Teen";
        return "Adult";
    }

    private static String getTamedStatus(BddBaseDragon dragon) {
        // Both the tame flag and a non-null owner are needed, so a tamed dragon whose owner lookup
        // returns null is still shown as "Wild".
        if (dragon.method_6181() && dragon.method_35057() != null) {
            return "Owner: " + dragon.method_35057().method_5477().getString();
        }
        return "Wild";
    }

    /**
     * With maxHunger 100 the bands are: 100 or more is Full, 80 to 99 is Well Fed, 50 to 79 is
     * Peckish, about 33.3 to 49 is Hungry, and anything lower is Starving. The float divisions
     * keep thirds and halves from being rounded down.
     */
    private static String getHungerStatus(float hungerValue, int maxHunger) {
        if (hungerValue >= maxHunger) return "Full";
        if (hungerValue >= maxHunger - 20) return "Well Fed";
        if (hungerValue >= maxHunger / 2.0F) return "Peckish";
        if (hungerValue >= maxHunger / 3.0F) return "Hungry";
        return "Starving";
    }

    /**
     * Matches the exact strings returned by getHungerStatus, so "Full" and "Well Fed" both fall to
     * the green default.
     */
    private static int getHungerColor(String hungerStatus) {
        return switch (hungerStatus) {
            case "Starving" -> RED_TEXT;
            case "Peckish", "Hungry" -> YELLOW_TEXT;
            default -> GREEN_TEXT;
        };
    }

}
