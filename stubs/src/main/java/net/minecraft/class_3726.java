// Stand-in for Minecraft 1.21.1: CollisionContext (intermediary class_3726).
package net.minecraft;

public interface class_3726 {
    /** empty: the context of no entity in particular. */
    static class_3726 empty() {
        return new class_3726() {
        };
    }
}
