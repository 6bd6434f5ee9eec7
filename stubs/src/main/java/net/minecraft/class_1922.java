// Stand-in for Minecraft 1.21.1: BlockGetter (intermediary class_1922), read access to block states.
package net.minecraft;

public interface class_1922 extends class_5539 {
    /** getBlockState */
    class_2680 method_8320(class_2338 pPos);

    /** getFluidState */
    class_3610 method_8316(class_2338 pPos);

    /** getBlockEntity: null where there is none. */
    class_2586 method_8321(class_2338 pPos);

    /**
     * clip: walks the block positions the segment passes, in order, and returns the first hit on
     * a block shape of the context's kind; a miss at the end point otherwise. Fluids are not
     * tested (the only fluid mode here is NONE).
     */
    default class_3965 method_17742(class_3959 pContext) {
        class_243 from = pContext.getFrom();
        class_243 to = pContext.getTo();
        class_243 delta = to.method_1020(from);
        class_2338 endPos = class_2338.containing(to.field_1352, to.field_1351, to.field_1350);
        class_3965 miss = class_3965.miss(to, class_2350.getNearest(delta.field_1352, delta.field_1351, delta.field_1350), endPos);
        if (from.equals(to)) {
            return miss;
        }
        int x = class_3532.method_15357(from.field_1352);
        int y = class_3532.method_15357(from.field_1351);
        int z = class_3532.method_15357(from.field_1350);
        int stepX = (int) Math.signum(delta.field_1352);
        int stepY = (int) Math.signum(delta.field_1351);
        int stepZ = (int) Math.signum(delta.field_1350);
        // Fraction of the segment needed to cross one block on each axis, and to reach the next
        // block boundary.
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : stepX / delta.field_1352;
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : stepY / delta.field_1351;
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : stepZ / delta.field_1350;
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : tDeltaX * (stepX > 0 ? 1.0D - (from.field_1352 - x) : from.field_1352 - x);
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : tDeltaY * (stepY > 0 ? 1.0D - (from.field_1351 - y) : from.field_1351 - y);
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : tDeltaZ * (stepZ > 0 ? 1.0D - (from.field_1350 - z) : from.field_1350 - z);
        while (true) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = this.method_8320(pos);
            class_3965 hit = class_238.clip(pContext.getBlockShape(state, this, pos).toAabbs(), from, to, pos);
            if (hit != null) {
                return hit;
            }
            if (tMaxX > 1.0D && tMaxY > 1.0D && tMaxZ > 1.0D) {
                return miss;
            }
            if (tMaxX < tMaxY && tMaxX < tMaxZ) {
                x += stepX;
                tMaxX += tDeltaX;
            } else if (tMaxY < tMaxZ) {
                y += stepY;
                tMaxY += tDeltaY;
            } else {
                z += stepZ;
                tMaxZ += tDeltaZ;
            }
        }
    }
}
