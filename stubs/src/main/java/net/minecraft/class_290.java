// Stand-in for Minecraft 1.21.1: DefaultVertexFormat (intermediary class_290).
package net.minecraft;

public class class_290 {
    /** The vertex format the project's entity render type is built with. */
    public static final class_293 field_1580 = new class_293();
}
