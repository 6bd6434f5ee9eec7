// Stand-in for Minecraft 1.21.1: Font (intermediary class_327). A font whose glyphs all advance by the same number of pixels.
package net.minecraft;

public class class_327 {
    /** Pixels each glyph advances the pen. */
    private final int glyphAdvance;

    public class_327(int pGlyphAdvance) {
        this.glyphAdvance = pGlyphAdvance;
    }

    /** Font.width: the text's width in pixels. */
    public int method_1727(String pText) {
        return pText.codePointCount(0, pText.length()) * this.glyphAdvance;
    }
}
