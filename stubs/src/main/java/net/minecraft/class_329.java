// Stand-in for Minecraft 1.21.1: Gui (intermediary class_329). The HUD: draws the crosshair and the vehicle's health into a GuiGraphics.
package net.minecraft;

public class class_329 {
    private static final class_2960 CROSSHAIR_SPRITE = class_2960.method_60655("minecraft", "hud/crosshair");
    private static final class_2960 HEART_VEHICLE_FULL_SPRITE = class_2960.method_60655("minecraft", "hud/heart/vehicle_full");

    private final class_310 minecraft;

    public class_329(class_310 pMinecraft) {
        this.minecraft = pMinecraft;
    }

    /** Draws the HUD for one frame: crosshair, then the hotbar area's vehicle health. */
    public void render(class_332 pGuiGraphics, class_9779 pDeltaTracker) {
        renderCrosshair(pGuiGraphics, pDeltaTracker);
        renderVehicleHealth(pGuiGraphics);
    }

    /** The 15 by 15 crosshair in the middle of the screen. */
    private void renderCrosshair(class_332 pGuiGraphics, class_9779 pDeltaTracker) {
        pGuiGraphics.record("sprite", CROSSHAIR_SPRITE, (pGuiGraphics.method_51421() - 15) / 2, (pGuiGraphics.method_51443() - 15) / 2, 15, 15, -1);
    }

    /**
     * The vehicle's heart row above the hotbar's right half, when the player rides a living
     * entity.
     */
    private void renderVehicleHealth(class_332 pGuiGraphics) {
        class_746 player = this.minecraft.field_1724;
        if (player != null && player.method_5854() instanceof class_1309) {
            int right = pGuiGraphics.method_51421() / 2 + 91;
            pGuiGraphics.record("sprite", HEART_VEHICLE_FULL_SPRITE, right - 81, pGuiGraphics.method_51443() - 39, 81, 9, -1);
        }
    }
}
