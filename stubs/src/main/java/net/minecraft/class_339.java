// Stand-in for Minecraft 1.21.1: AbstractWidget (intermediary class_339). A widget's bounds and message.
package net.minecraft;

public abstract class class_339 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    public class_339(int pX, int pY, int pWidth, int pHeight, class_2561 pMessage) {
        this.x = pX;
        this.y = pY;
        this.width = pWidth;
        this.height = pHeight;
        this.message = pMessage;
    }

    /** AbstractWidget.setMessage. */
    public void method_25355(class_2561 pMessage) {
        this.message = pMessage;
    }

    /** Draws the widget: its bounds and message. */
    public void render(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.record("widget", this.message, this.x, this.y, this.width, this.height, -1);
    }
}
