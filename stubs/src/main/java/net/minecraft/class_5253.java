// Stand-in for Minecraft 1.21.1: FastColor (intermediary class_5253).
package net.minecraft;

public class class_5253 {
    /** FastColor.ARGB32 */
    public static class class_5254 {
        /** FastColor.ARGB32.opaque: the colour with a full alpha byte. */
        public static int method_57174(int pColor) {
            return pColor | 0xFF000000;
        }
    }
}
