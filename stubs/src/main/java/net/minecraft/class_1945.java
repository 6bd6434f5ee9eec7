// Stand-in for Minecraft 1.21.1: LevelWriter (intermediary class_1945), write access to blocks and
// entities.
package net.minecraft;

public interface class_1945 {
    /**
     * setBlock: flag 1 tells neighbours, 2 tells clients, 16 skips the neighbours' shape updates;
     * false when nothing changed.
     */
    boolean method_8652(class_2338 pPos, class_2680 pState, int pFlags);

    /** destroyBlock: replaces the block by its fluid (or air), dropping it when asked. */
    boolean method_22352(class_2338 pPos, boolean pDropBlock);

    /** addFreshEntity */
    boolean method_8649(class_1297 pEntity);

    /** setBlockAndUpdate: setBlock with flags 3. */
    default boolean method_8501(class_2338 pPos, class_2680 pState) {
        return this.method_8652(pPos, pState, 3);
    }
}
