// Stand-in for Minecraft 1.21.1: TraceableEntity (intermediary class_8046).
package net.minecraft;

/** An entity that was caused by another one. */
public interface class_8046 {
    /** getOwner: null when unknown. */
    class_1297 method_24921();
}
