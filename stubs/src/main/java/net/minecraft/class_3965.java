// Stand-in for Minecraft 1.21.1: BlockHitResult (intermediary class_3965).
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 direction;
    private final class_2338 blockPos;
    private final boolean miss;
    /**
     * The stub stores inside but never reads it back, while BlockHitResult exposes it through
     * isInside().
     */
    private final boolean inside;

    public class_3965(class_243 pLocation, class_2350 pDirection, class_2338 pBlockPos, boolean pInside) {
        this(false, pLocation, pDirection, pBlockPos, pInside);
    }

    private class_3965(boolean pMiss, class_243 pLocation, class_2350 pDirection, class_2338 pBlockPos, boolean pInside) {
        super(pLocation);
        this.miss = pMiss;
        this.direction = pDirection;
        this.blockPos = pBlockPos;
        this.inside = pInside;
    }

    /** miss: a result that hit no block. */
    public static class_3965 miss(class_243 pLocation, class_2350 pDirection, class_2338 pBlockPos) {
        return new class_3965(true, pLocation, pDirection, pBlockPos, false);
    }

    /** getBlockPos */
    public class_2338 method_17777() {
        return blockPos;
    }

    /** getDirection: the face that was hit. */
    public class_2350 getDirection() {
        return direction;
    }

    /** getType */
    @Override
    public class_240 method_17783() {
        return miss ? class_240.field_1333 : class_240.field_1332;
    }
}
