// Stand-in for Minecraft 1.21.1: Screen (intermediary class_437). A screen's title, size and widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    /** width. */
    public int field_22789;
    public int height;
    protected class_310 minecraft;
    protected class_327 font;
    private final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 pTitle) {
        this.title = pTitle;
    }

    /** Lays the screen out for the window: takes the size, drops the old widgets and runs init(). */
    public void init(class_310 pMinecraft, int pWidth, int pHeight) {
        this.minecraft = pMinecraft;
        this.font = pMinecraft.field_1772;
        this.field_22789 = pWidth;
        this.height = pHeight;
        this.widgets.clear();
        method_25426();
    }

    /** Screen.init: adds the screen's widgets; a plain screen has none. */
    protected void method_25426() {
    }

    /** Screen.addRenderableWidget: keeps the widget, to be drawn and clicked. */
    protected <T extends class_339> T method_37063(T pWidget) {
        this.widgets.add(pWidget);
        return pWidget;
    }

    /** The screen's widgets, in the order they were added. */
    public List<class_339> children() {
        return Collections.unmodifiableList(this.widgets);
    }

    /** Screen.onClose: closes this screen. */
    public void method_25419() {
        this.minecraft.method_1507(null);
    }

    /** Draws the background, then the widgets. */
    public void render(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        renderBackground(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        for (class_339 widget : this.widgets) {
            widget.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        }
    }

    /** The dimmed backdrop over the whole screen. */
    public void renderBackground(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.record("background", null, 0, 0, this.field_22789, this.height, -1);
    }
}
