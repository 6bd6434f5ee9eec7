// Stand-in for Minecraft 1.21.1: WalkNodeEvaluator (intermediary class_14): steps to the four
// neighbouring columns, onto a position that stands on a blocked one, one block up or down to three
// blocks down.
package net.minecraft;

public class class_14 extends class_8 {
    private static final int MAX_FALL = 3;
    private static final int[][] HORIZONTAL_STEPS = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};

    public class_14() {
    }

    @Override
    public int method_18(class_9[] pOutput, class_9 pNode) {
        int count = 0;
        class_7 type = method_31932(pNode.field_40, pNode.field_39, pNode.field_38);
        for (int[] step : HORIZONTAL_STEPS) {
            // The steps are plain x/z offsets, so no direction is passed on.
            class_9 node = method_62(pNode.field_40 + step[0], pNode.field_39, pNode.field_38 + step[1], 1, pNode.field_39, null, type);
            if (node != null && count < pOutput.length) {
                pOutput[count++] = node;
            }
        }
        return count;
    }

    /**
     * WalkNodeEvaluator.findAcceptedNode: the position at pY, else up to pVerticalDeltaLimit blocks
     * higher, else up to three blocks lower, where the mob can stand; null when there is none.
     */
    public class_9 method_62(int pX, int pY, int pZ, int pVerticalDeltaLimit, double pNodeFloorLevel, class_2350 pDirection, class_7 pPathType) {
        if (canStandAt(pX, pY, pZ)) {
            return getNode(pX, pY, pZ);
        }
        for (int up = 1; up <= pVerticalDeltaLimit; up++) {
            if (canStandAt(pX, pY + up, pZ)) {
                return getNode(pX, pY + up, pZ);
            }
            if (method_31932(pX, pY + up, pZ) == class_7.BLOCKED) {
                break;
            }
        }
        for (int down = 1; down <= MAX_FALL; down++) {
            if (method_31932(pX, pY - down + 1, pZ) == class_7.BLOCKED) {
                break;
            }
            if (canStandAt(pX, pY - down, pZ)) {
                return getNode(pX, pY - down, pZ);
            }
        }
        return null;
    }

    /** WalkNodeEvaluator.getCachedPathType */
    protected class_7 method_31932(int pX, int pY, int pZ) {
        return method_17(currentContext, pX, pY, pZ);
    }

    /** WalkNodeEvaluator.isAmphibious */
    protected boolean method_37004() {
        return false;
    }

    /** WalkNodeEvaluator.canStartAt: a position the mob may be in that is not open air. */
    protected boolean method_47893(class_2338 pPos) {
        class_7 type = method_31932(pPos.method_10263(), pPos.method_10264(), pPos.method_10260());
        return type != class_7.field_7 && mob.method_5944(type) >= 0.0F;
    }

    /** The mob accepts the position and stands on a blocked one, or floats in water when it can. */
    private boolean canStandAt(int pX, int pY, int pZ) {
        class_7 type = method_31932(pX, pY, pZ);
        if (!accepts(type)) {
            return false;
        }
        if (type == class_7.field_18 && (canFloat || method_37004())) {
            return true;
        }
        return method_31932(pX, pY - 1, pZ) == class_7.BLOCKED;
    }
}
