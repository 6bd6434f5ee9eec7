// Stand-in for Minecraft 1.21.1: AABB (intermediary class_238), an axis-aligned box.
package net.minecraft;

public class class_238 {
    /** minX */
    public final double field_1323;
    /** minY */
    public final double field_1322;
    /** minZ */
    public final double field_1321;
    /** maxX */
    public final double field_1320;
    /** maxY */
    public final double field_1325;
    /** maxZ */
    public final double field_1324;

    /** The corners may come in any order; each axis is sorted into min and max. */
    public class_238(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        this.field_1323 = Math.min(pX1, pX2);
        this.field_1322 = Math.min(pY1, pY2);
        this.field_1321 = Math.min(pZ1, pZ2);
        this.field_1320 = Math.max(pX1, pX2);
        this.field_1325 = Math.max(pY1, pY2);
        this.field_1324 = Math.max(pZ1, pZ2);
    }

    /** move */
    public class_238 method_997(class_243 pOffset) {
        return new class_238(field_1323 + pOffset.field_1352, field_1322 + pOffset.field_1351, field_1321 + pOffset.field_1350,
                field_1320 + pOffset.field_1352, field_1325 + pOffset.field_1351, field_1324 + pOffset.field_1350);
    }

    /** inflate: grows every side by the amount of its axis. */
    public class_238 method_1009(double pX, double pY, double pZ) {
        return new class_238(field_1323 - pX, field_1322 - pY, field_1321 - pZ, field_1320 + pX, field_1325 + pY, field_1324 + pZ);
    }

    /** inflate */
    public class_238 method_1014(double pAmount) {
        return this.method_1009(pAmount, pAmount, pAmount);
    }

    /** expandTowards: grows only the sides the vector points to. */
    public class_238 method_1012(double pX, double pY, double pZ) {
        double minX = field_1323, minY = field_1322, minZ = field_1321;
        double maxX = field_1320, maxY = field_1325, maxZ = field_1324;
        if (pX < 0.0D) minX += pX; else maxX += pX;
        if (pY < 0.0D) minY += pY; else maxY += pY;
        if (pZ < 0.0D) minZ += pZ; else maxZ += pZ;
        return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** expandTowards */
    public class_238 method_18804(class_243 pVector) {
        return this.method_1012(pVector.field_1352, pVector.field_1351, pVector.field_1350);
    }

    /** intersects: true when the two boxes overlap with some volume. */
    public boolean intersects(class_238 pOther) {
        return field_1323 < pOther.field_1320 && field_1320 > pOther.field_1323
                && field_1322 < pOther.field_1325 && field_1325 > pOther.field_1322
                && field_1321 < pOther.field_1324 && field_1324 > pOther.field_1321;
    }

    /**
     * clip: the nearest point where the segment from pFrom to pTo enters one of the boxes, moved by
     * pPos, with the face it enters through; null when the segment enters none of them.
     */
    public static class_3965 clip(Iterable<class_238> pBoxes, class_243 pFrom, class_243 pTo, class_2338 pPos) {
        double[] from = {pFrom.field_1352, pFrom.field_1351, pFrom.field_1350};
        double[] delta = {pTo.field_1352 - from[0], pTo.field_1351 - from[1], pTo.field_1350 - from[2]};
        double bestT = Double.MAX_VALUE;
        class_2350 bestFace = null;
        for (class_238 box : pBoxes) {
            double[] min = {box.field_1323 + pPos.method_10263(), box.field_1322 + pPos.method_10264(), box.field_1321 + pPos.method_10260()};
            double[] max = {box.field_1320 + pPos.method_10263(), box.field_1325 + pPos.method_10264(), box.field_1324 + pPos.method_10260()};
            double enter = 0.0D;
            double exit = 1.0D;
            int enterAxis = -1;
            boolean missed = false;
            for (int axis = 0; axis < 3 && !missed; axis++) {
                if (Math.abs(delta[axis]) < 1.0E-12D) {
                    missed = from[axis] < min[axis] || from[axis] > max[axis];
                    continue;
                }
                double t1 = (min[axis] - from[axis]) / delta[axis];
                double t2 = (max[axis] - from[axis]) / delta[axis];
                double near = Math.min(t1, t2);
                double far = Math.max(t1, t2);
                if (near > enter) {
                    enter = near;
                    enterAxis = axis;
                }
                exit = Math.min(exit, far);
                missed = enter > exit;
            }
            // A segment that starts inside the box (no entering face) does not count as a hit.
            if (!missed && enterAxis >= 0 && enter < bestT) {
                bestT = enter;
                bestFace = switch (enterAxis) {
                    case 0 -> delta[0] > 0 ? class_2350.WEST : class_2350.EAST;
                    case 1 -> delta[1] > 0 ? class_2350.DOWN : class_2350.UP;
                    default -> delta[2] > 0 ? class_2350.NORTH : class_2350.SOUTH;
                };
            }
        }
        if (bestFace == null) {
            return null;
        }
        class_243 hit = new class_243(from[0] + delta[0] * bestT, from[1] + delta[1] * bestT, from[2] + delta[2] * bestT);
        return new class_3965(hit, bestFace, pPos, false);
    }

    @Override
    public String toString() {
        return "AABB[" + field_1323 + ", " + field_1322 + ", " + field_1321 + "] -> [" + field_1320 + ", " + field_1325 + ", " + field_1324 + "]";
    }
}
