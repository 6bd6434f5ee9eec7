// Stand-in for Minecraft 1.21.1: GuiGraphics (intermediary class_332). Draws nothing: it keeps a list of what was drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_332 {
    /**
     * One draw call: its kind ("fill", "blit", "text", "item", "entity", ...), what it drew (a
     * texture, the text, the stack or entity; null for a fill), its bounds and its colour (ARGB or
     * RGB as passed; -1 where the call takes none). Text has the font's width and height 0.
     */
    public record DrawCall(String kind, Object subject, int x, int y, int width, int height, int color) {
    }

    private final int guiWidth;
    private final int guiHeight;
    private final List<DrawCall> drawn = new ArrayList<>();

    public class_332(int pGuiWidth, int pGuiHeight) {
        this.guiWidth = pGuiWidth;
        this.guiHeight = pGuiHeight;
    }

    /** GuiGraphics.guiWidth. */
    public int method_51421() {
        return this.guiWidth;
    }

    /** GuiGraphics.guiHeight. */
    public int method_51443() {
        return this.guiHeight;
    }

    /** GuiGraphics.fill: a rectangle between two corners, in either order. */
    public void method_25294(int pMinX, int pMinY, int pMaxX, int pMaxY, int pColor) {
        int x = Math.min(pMinX, pMaxX);
        int y = Math.min(pMinY, pMaxY);
        record("fill", null, x, y, Math.max(pMinX, pMaxX) - x, Math.max(pMinY, pMaxY) - y, pColor);
    }

    /**
     * GuiGraphics.blit: pWidth by pHeight pixels of pTexture, taken from (pUOffset, pVOffset) of a
     * pTextureWidth by pTextureHeight sheet.
     */
    public void method_25290(class_2960 pTexture, int pX, int pY, float pUOffset, float pVOffset, int pWidth, int pHeight, int pTextureWidth, int pTextureHeight) {
        record("blit", pTexture, pX, pY, pWidth, pHeight, -1);
    }

    /** GuiGraphics.blit from a 256 by 256 sheet. */
    public void blit(class_2960 pTexture, int pX, int pY, int pUOffset, int pVOffset, int pWidth, int pHeight) {
        method_25290(pTexture, pX, pY, pUOffset, pVOffset, pWidth, pHeight, 256, 256);
    }

    /** GuiGraphics.drawString with a shadow; returns the x after the text. */
    public int method_25303(class_327 pFont, String pText, int pX, int pY, int pColor) {
        return method_51433(pFont, pText, pX, pY, pColor, true);
    }

    /** GuiGraphics.drawString; returns the x after the text, one more with a shadow. */
    public int method_51433(class_327 pFont, String pText, int pX, int pY, int pColor, boolean pDropShadow) {
        int width = pFont.method_1727(pText);
        record("text", pText, pX, pY, width, 0, pColor);
        return pX + width + (pDropShadow ? 1 : 0);
    }

    /** GuiGraphics.renderItem: a 16 by 16 item icon. */
    public void method_51427(class_1799 pStack, int pX, int pY) {
        record("item", pStack, pX, pY, 16, 16, -1);
    }

    /** What was drawn so far, in order. */
    public List<DrawCall> drawn() {
        return Collections.unmodifiableList(this.drawn);
    }

    /** Adds one draw call; the screens, HUD and renderers of this package draw through it. */
    void record(String pKind, Object pSubject, int pX, int pY, int pWidth, int pHeight, int pColor) {
        this.drawn.add(new DrawCall(pKind, pSubject, pX, pY, pWidth, pHeight, pColor));
    }
}
