// Stand-in for Minecraft 1.21.1: SwimNodeEvaluator (intermediary class_12): steps to the six
// neighbouring water positions; when breaching is allowed, also to open air right above water.
package net.minecraft;

public class class_12 extends class_8 {
    private static final int[][] STEPS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
    private final boolean allowBreaching;

    public class_12(boolean pAllowBreaching) {
        this.allowBreaching = pAllowBreaching;
    }

    @Override
    public int method_18(class_9[] pOutput, class_9 pNode) {
        int count = 0;
        for (int[] step : STEPS) {
            class_9 node = method_47936(pNode.field_40 + step[0], pNode.field_39 + step[1], pNode.field_38 + step[2]);
            if (node != null && count < pOutput.length) {
                pOutput[count++] = node;
            }
        }
        return count;
    }

    /** SwimNodeEvaluator.findAcceptedNode: the node when the mob may swim (or breach) there, else null. */
    public class_9 method_47936(int pX, int pY, int pZ) {
        class_7 type = method_17(currentContext, pX, pY, pZ);
        if (type == class_7.field_7) {
            boolean aboveWater = method_17(currentContext, pX, pY - 1, pZ) == class_7.field_18;
            return allowBreaching && aboveWater && accepts(type) ? getNode(pX, pY, pZ) : null;
        }
        return type == class_7.field_18 && accepts(type) ? getNode(pX, pY, pZ) : null;
    }
}
