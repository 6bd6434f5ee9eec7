// Stand-in for Minecraft 1.21.1: NodeEvaluator (intermediary class_8): tells a path search where it
// starts, where it aims and which positions it may step to from a node.
package net.minecraft;

public abstract class class_8 {
    protected class_9316 currentContext;
    protected class_1308 mob;
    protected boolean canFloat;

    /** NodeEvaluator.prepare: the region and mob of the next search. */
    public void method_12(class_1950 pRegion, class_1308 pMob) {
        this.currentContext = new class_9316(pRegion, pMob);
        this.mob = pMob;
    }

    /** NodeEvaluator.done: forgets the region and mob of the finished search. */
    public void done() {
        this.currentContext = null;
        this.mob = null;
    }

    /** NodeEvaluator.getStart: the node the mob stands in. */
    public class_9 method_21() {
        return mobNode();
    }

    /** NodeEvaluator.getTarget: the block position of the point. */
    public class_4459 method_16(double pX, double pY, double pZ) {
        return new class_4459((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ));
    }

    /** NodeEvaluator.getNeighbors: fills pOutput with the nodes reachable from pNode, returns how many. */
    public abstract int method_18(class_9[] pOutput, class_9 pNode);

    /** NodeEvaluator.getPathType */
    public class_7 method_17(class_9316 pContext, int pX, int pY, int pZ) {
        return classify(pContext.level(), pX, pY, pZ);
    }

    /** NodeEvaluator.setCanFloat */
    public void setCanFloat(boolean pCanFloat) {
        this.canFloat = pCanFloat;
    }

    /** NodeEvaluator.canFloat */
    public boolean canFloat() {
        return canFloat;
    }

    /** The node at a position. */
    protected class_9 getNode(int pX, int pY, int pZ) {
        return new class_9(pX, pY, pZ);
    }

    /** The node at the block position the mob stands in. */
    protected class_9 mobNode() {
        class_2338 pos = mob.method_24515();
        return getNode(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    /** Water where the fluid is water, open where the block is air, blocked otherwise. */
    protected static class_7 classify(class_1937 pLevel, int pX, int pY, int pZ) {
        class_2338 pos = new class_2338(pX, pY, pZ);
        if (pLevel.method_8316(pos).method_39360(class_3612.field_15910)) {
            return class_7.field_18;
        }
        return pLevel.method_8320(pos).method_26215() ? class_7.field_7 : class_7.BLOCKED;
    }

    /** Whether the mob accepts the path type: never a blocked one, else when its malus is not negative. */
    protected boolean accepts(class_7 pType) {
        return pType != class_7.BLOCKED && mob.method_5944(pType) >= 0.0F;
    }
}
