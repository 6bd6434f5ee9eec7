// Stand-in for Minecraft 1.21.1: StringRepresentable (intermediary class_3542).
package net.minecraft;

public interface class_3542 {
    /** The serialized name. */
    String method_15434();
}
