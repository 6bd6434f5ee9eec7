// Stand-in for Minecraft 1.21.1: Container (intermediary class_1263).
package net.minecraft;

/** A numbered set of item stacks. */
public interface class_1263 {
    /** getContainerSize */
    int method_5439();

    /** getItem */
    class_1799 method_5438(int pSlot);

    /** removeItemNoUpdate: takes the whole stack out of the slot. */
    class_1799 method_5441(int pSlot);

    /** setItem */
    void method_5447(int pSlot, class_1799 pStack);

    /** stillValid */
    boolean stillValid(class_1657 pPlayer);

    /** startOpen */
    default void startOpen(class_1657 pPlayer) {
    }

    /** stopOpen */
    default void stopOpen(class_1657 pPlayer) {
    }
}
