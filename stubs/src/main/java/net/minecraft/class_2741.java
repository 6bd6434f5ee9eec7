// Stand-in for Minecraft 1.21.1: BlockStateProperties (intermediary class_2741), shared properties.
package net.minecraft;

public class class_2741 {
    /** WATERLOGGED */
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
}
