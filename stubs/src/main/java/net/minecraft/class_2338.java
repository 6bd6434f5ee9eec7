// Stand-in for Minecraft 1.21.1: BlockPos (intermediary class_2338).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    /** BlockPos.MutableBlockPos */
    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339(int pX, int pY, int pZ) {
            super(pX, pY, pZ);
        }

        /** MutableBlockPos.move: shifts this position in place. */
        public class_2339 method_10100(int pDx, int pDy, int pDz) {
            return this.method_10103(this.method_10263() + pDx, this.method_10264() + pDy, this.method_10260() + pDz);
        }

        /** MutableBlockPos.set */
        public class_2339 method_10103(int pX, int pY, int pZ) {
            this.setX(pX);
            this.setY(pY);
            this.setZ(pZ);
            return this;
        }

        /** MutableBlockPos.setY */
        public class_2339 method_33098(int pY) {
            this.setY(pY);
            return this;
        }

        /** immutable: a fixed copy of the current coordinates. */
        @Override
        public class_2338 method_10062() {
            return new class_2338(this.method_10263(), this.method_10264(), this.method_10260());
        }
    }


    public class_2338(int pX, int pY, int pZ) {
        super(pX, pY, pZ);
    }

    /** containing: the block position that holds the point (coordinates floored). */
    public static class_2338 containing(double pX, double pY, double pZ) {
        return new class_2338((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ));
    }

    /** immutable */
    public class_2338 method_10062() {
        return this;
    }

    /** offset */
    public class_2338 method_10069(int pDx, int pDy, int pDz) {
        // This always returns a new position, even for a zero offset; Minecraft's BlockPos.offset
        // returns the same instance when all three steps are zero.
        return new class_2338(this.method_10263() + pDx, this.method_10264() + pDy, this.method_10260() + pDz);
    }

    /** below */
    public class_2338 method_10074() {
        return this.method_10069(0, -1, 0);
    }

    /** above */
    public class_2338 method_10084() {
        return this.method_10069(0, 1, 0);
    }

    /** relative: the neighbour on the given side. */
    public class_2338 relative(class_2350 pDirection) {
        return this.method_10069(pDirection.getStepX(), pDirection.getStepY(), pDirection.getStepZ());
    }

    /** mutable */
    public class_2339 method_25503() {
        return new class_2339(this.method_10263(), this.method_10264(), this.method_10260());
    }

    /** betweenClosed: every position of the box spanned by the two corners, corners included. */
    public static Iterable<class_2338> method_10097(class_2338 pFirst, class_2338 pSecond) {
        int minX = Math.min(pFirst.method_10263(), pSecond.method_10263());
        int minY = Math.min(pFirst.method_10264(), pSecond.method_10264());
        int minZ = Math.min(pFirst.method_10260(), pSecond.method_10260());
        int maxX = Math.max(pFirst.method_10263(), pSecond.method_10263());
        int maxY = Math.max(pFirst.method_10264(), pSecond.method_10264());
        int maxZ = Math.max(pFirst.method_10260(), pSecond.method_10260());
        // Every position in the list is a separate new instance, whereas Minecraft's betweenClosed
        // reuses one mutable position for each step. Callers that keep positions without calling
        // immutable work here but not in the game.
        List<class_2338> positions = new ArrayList<>();
        for (int z = minZ; z <= maxZ; z++) {
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    positions.add(new class_2338(x, y, z));
                }
            }
        }
        return positions;
    }
}
