// Stand-in for Minecraft 1.21.1: OverlayTexture (intermediary class_4608).
package net.minecraft;

public class class_4608 {
    /** NO_OVERLAY: OverlayTexture.pack(0, 10), u in the low 16 bits and v in the high ones; no hurt or flash tint. */
    public static final int field_21444 = 0 | 10 << 16;
}
