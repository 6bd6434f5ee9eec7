// Stand-in for Minecraft 1.21.1: FlyNodeEvaluator (intermediary class_6): steps to the six
// neighbouring positions the mob accepts, through open air.
package net.minecraft;

public class class_6 extends class_14 {
    private static final int[][] STEPS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};

    public class_6() {
    }

    @Override
    public int method_18(class_9[] pOutput, class_9 pNode) {
        int count = 0;
        for (int[] step : STEPS) {
            class_9 node = method_47933(pNode.field_40 + step[0], pNode.field_39 + step[1], pNode.field_38 + step[2]);
            if (node != null && count < pOutput.length) {
                pOutput[count++] = node;
            }
        }
        return count;
    }

    /** FlyNodeEvaluator.findAcceptedNode: the node when the mob accepts the position, else null. */
    protected class_9 method_47933(int pX, int pY, int pZ) {
        class_7 type = method_31932(pX, pY, pZ);
        if (type == class_7.field_18 && !canFloat) {
            return null;
        }
        return accepts(type) ? getNode(pX, pY, pZ) : null;
    }

    /** FlyNodeEvaluator.canStartAt: any position whose path type the mob does not refuse. */
    @Override
    protected boolean method_47893(class_2338 pPos) {
        return mob.method_5944(method_31932(pPos.method_10263(), pPos.method_10264(), pPos.method_10260())) >= 0.0F;
    }
}
