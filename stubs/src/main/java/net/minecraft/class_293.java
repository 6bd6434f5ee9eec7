// Stand-in for Minecraft 1.21.1: VertexFormat (intermediary class_293).
package net.minecraft;

public class class_293 {
    /** VertexFormat.Mode */
    public enum class_5596 {
        /** QUADS: four vertices per face. */
        field_27382
    }
}
