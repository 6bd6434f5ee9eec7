// Stand-in for Minecraft 1.21.1: ProjectileUtil (intermediary class_1675): what a move from one point
// to another hits first.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    private class_1675() {
    }

    /**
     * ProjectileUtil.getHitResult: the first block on the move from pPos by pDeltaMovement, unless an
     * entity accepted by pFilter (its box grown by pMargin) lies on the move before it.
     */
    public static class_239 method_18074(class_243 pPos, class_1297 pProjectile, Predicate<class_1297> pFilter, class_243 pDeltaMovement, class_1937 pLevel, float pMargin, class_3959.class_3960 pBlock) {
        class_243 end = pPos.method_1019(pDeltaMovement);
        class_239 blockHit = pLevel.method_17742(new class_3959(pPos, end, pBlock, class_3959.class_242.field_1348, pProjectile));
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            end = blockHit.method_17784();
        }
        class_238 area = pProjectile.method_5829().method_18804(pDeltaMovement).method_1014(1.0);
        class_3966 entityHit = entityHit(pLevel, pProjectile, pPos, end, area, pFilter, pMargin);
        return entityHit != null ? entityHit : blockHit;
    }

    /**
     * ProjectileUtil.getEntityHitResult: the entity in pArea accepted by pFilter whose box, grown by
     * 0.3, the line from pFrom to pTo meets nearest to pFrom; null when there is none.
     */
    public static class_3966 method_18077(class_1937 pLevel, class_1297 pProjectile, class_243 pFrom, class_243 pTo, class_238 pArea, Predicate<class_1297> pFilter) {
        return entityHit(pLevel, pProjectile, pFrom, pTo, pArea, pFilter, 0.3F);
    }

    private static class_3966 entityHit(class_1937 pLevel, class_1297 pProjectile, class_243 pFrom, class_243 pTo, class_238 pArea, Predicate<class_1297> pFilter, float pMargin) {
        class_1297 nearest = null;
        double nearestFraction = Double.MAX_VALUE;
        for (class_1297 entity : pLevel.method_8335(pProjectile, pArea)) {
            if (!pFilter.test(entity)) {
                continue;
            }
            double fraction = clipFraction(entity.method_5829().method_1014(pMargin), pFrom, pTo);
            if (fraction >= 0.0 && fraction < nearestFraction) {
                nearest = entity;
                nearestFraction = fraction;
            }
        }
        if (nearest == null) {
            return null;
        }
        class_243 location = new class_243(
                pFrom.field_1352 + (pTo.field_1352 - pFrom.field_1352) * nearestFraction,
                pFrom.field_1351 + (pTo.field_1351 - pFrom.field_1351) * nearestFraction,
                pFrom.field_1350 + (pTo.field_1350 - pFrom.field_1350) * nearestFraction);
        return new class_3966(nearest, location);
    }

    /** Where along the segment (0 to 1) it first enters the box; 0 when it starts inside, -1 when it misses. */
    private static double clipFraction(class_238 pBox, class_243 pFrom, class_243 pTo) {
        double[] from = {pFrom.field_1352, pFrom.field_1351, pFrom.field_1350};
        double[] delta = {pTo.field_1352 - pFrom.field_1352, pTo.field_1351 - pFrom.field_1351, pTo.field_1350 - pFrom.field_1350};
        double[] min = {pBox.field_1323, pBox.field_1322, pBox.field_1321};
        double[] max = {pBox.field_1320, pBox.field_1325, pBox.field_1324};
        double enter = 0.0;
        double exit = 1.0;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return -1.0;
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
            if (enter > exit) {
                return -1.0;
            }
        }
        return enter;
    }
}
