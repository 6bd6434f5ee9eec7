// Stand-in for Minecraft 1.21.1: PathNavigation (intermediary class_1408): holds the mob's current
// path; each tick it advances along the nodes and hands the next one to the mob's move control.
package net.minecraft;

public abstract class class_1408 {
    /** The search range, in blocks, beyond the follow range that the search region covers. */
    private static final int REGION_MARGIN = 8;

    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected class_11 field_6681;
    protected double speedModifier;
    protected class_8 field_6678;
    private final class_13 pathFinder;
    private float maxVisitedNodesMultiplier = 1.0F;
    private class_2338 targetPos;

    /** Builds the path finder (method_6336) for a search of follow range * 16 nodes. */
    public class_1408(class_1308 pMob, class_1937 pLevel) {
        this.field_6684 = pMob;
        this.field_6677 = pLevel;
        this.pathFinder = this.method_6336((int) Math.floor(pMob.method_45325(class_5134.field_23717) * 16.0));
    }

    /** PathNavigation.createPathFinder: sets field_6678 and returns a path finder over it. */
    protected abstract class_13 method_6336(int pMaxVisitedNodes);

    /** PathNavigation.setMaxVisitedNodesMultiplier */
    public void method_23964(float pMultiplier) {
        this.maxVisitedNodesMultiplier = pMultiplier;
    }

    /** PathNavigation.resetMaxVisitedNodesMultiplier */
    public void method_23965() {
        this.maxVisitedNodesMultiplier = 1.0F;
    }

    /** PathNavigation.setCanFloat */
    public void method_6354(boolean pCanFloat) {
        this.field_6678.setCanFloat(pCanFloat);
    }

    /**
     * PathNavigation.createPath: a path toward pPos, ending within pAccuracy of it when it can be
     * reached. Null when the path cannot be updated now; the current path when it still leads there.
     */
    public class_11 method_6348(class_2338 pPos, int pAccuracy) {
        if (!this.method_6358()) {
            return null;
        }
        if (this.field_6681 != null && !this.field_6681.method_46() && pPos.equals(this.targetPos)) {
            return this.field_6681;
        }
        float range = (float) this.field_6684.method_45325(class_5134.field_23717);
        int margin = (int) (range + REGION_MARGIN);
        class_2338 origin = this.field_6684.method_24515();
        class_1950 region = new class_1950(this.field_6677, origin.method_10069(-margin, -margin, -margin), origin.method_10069(margin, margin, margin));
        class_11 path = this.pathFinder.findPath(region, this.field_6684, pPos, range, pAccuracy, this.maxVisitedNodesMultiplier);
        if (path != null) {
            this.targetPos = path.method_48();
        }
        return path;
    }

    /** PathNavigation.createPath toward an entity's block position. */
    public class_11 method_6349(class_1297 pEntity, int pAccuracy) {
        return this.method_6348(pEntity.method_24515(), pAccuracy);
    }

    /** PathNavigation.moveTo a position: a path to the block there, followed at pSpeed. */
    public boolean method_6337(double pX, double pY, double pZ, double pSpeed) {
        return this.method_6334(this.method_6348(new class_2338((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ)), 1), pSpeed);
    }

    /** PathNavigation.moveTo a path: false for no path or one already walked. */
    public boolean method_6334(class_11 pPath, double pSpeed) {
        if (pPath == null) {
            this.field_6681 = null;
            return false;
        }
        this.field_6681 = pPath;
        if (this.method_6357() || pPath.method_38() <= 0) {
            return false;
        }
        this.speedModifier = pSpeed;
        return true;
    }

    /** PathNavigation.getPath */
    public class_11 method_6345() {
        return this.field_6681;
    }

    /** PathNavigation.isDone */
    public boolean method_6357() {
        return this.field_6681 == null || this.field_6681.method_46();
    }

    /** PathNavigation.isInProgress */
    public boolean method_23966() {
        return !this.method_6357();
    }

    /** PathNavigation.stop */
    public void method_6340() {
        this.field_6681 = null;
    }

    /**
     * PathNavigation.tick: follows the path when it can be updated, then sends the mob's move
     * control to the next node at the path speed.
     */
    public void method_6360() {
        if (this.method_6357()) {
            return;
        }
        if (this.method_6358()) {
            this.followThePath();
        }
        if (!this.method_6357()) {
            class_9 next = this.field_6681.method_29301();
            class_243 pos = new class_243(next.field_40 + 0.5, next.field_39, next.field_38 + 0.5);
            this.field_6684.field_6207.setWantedPosition(pos.field_1352, this.method_38065(pos), pos.field_1350, this.speedModifier);
        }
    }

    /**
     * PathNavigation.followThePath: advances past the next node once the mob is within half a block
     * of its centre horizontally and within one block vertically, or once it can move straight
     * (method_6341) to the node after it.
     */
    protected void followThePath() {
        class_9 next = this.field_6681.method_29301();
        class_9 after = this.field_6681.nodeAfterNext();
        double dx = Math.abs(this.field_6684.method_23317() - (next.field_40 + 0.5));
        double dy = Math.abs(this.field_6684.method_23318() - next.field_39);
        double dz = Math.abs(this.field_6684.method_23321() - (next.field_38 + 0.5));
        if (dx < 0.5 && dz < 0.5 && dy < 1.0
                || after != null && this.method_6341(this.method_6347(), new class_243(after.field_40 + 0.5, after.field_39, after.field_38 + 0.5))) {
            this.field_6681.method_44();
        }
    }

    /** PathNavigation.getTempMobPos */
    protected abstract class_243 method_6347();

    /** PathNavigation.canUpdatePath */
    protected abstract boolean method_6358();

    /** PathNavigation.canMoveDirectly: no straight moves unless a navigation allows them. */
    protected boolean method_6341(class_243 pFrom, class_243 pTo) {
        return false;
    }

    /** PathNavigation.getGroundY: pPos's y above air, else the floor of its block. */
    protected double method_38065(class_243 pPos) {
        class_2338 pos = new class_2338((int) Math.floor(pPos.field_1352), (int) Math.floor(pPos.field_1351), (int) Math.floor(pPos.field_1350));
        return this.field_6677.method_8320(pos.method_10074()).method_26215() ? pPos.field_1351 : pos.method_10264();
    }

    /** PathNavigation.isStableDestination: the block below can be stood on. */
    public boolean method_6333(class_2338 pPos) {
        class_2338 below = pPos.method_10074();
        return this.field_6677.method_8320(below).method_26216(this.field_6677, below);
    }

    /**
     * PathNavigation.canCutCorner: refused only at fire, danger and door path types, none of which
     * the stand-in's evaluators produce.
     */
    public boolean method_48158(class_7 pPathType) {
        return true;
    }

    /**
     * PathNavigation.isClearForMovementBetween: nothing collidable on the line from pFrom to pTo
     * raised by half the mob's height.
     */
    public static boolean method_43394(class_1308 pMob, class_243 pFrom, class_243 pTo, boolean pAllowSwimming) {
        class_243 to = new class_243(pTo.field_1352, pTo.field_1351 + pMob.method_17682() * 0.5, pTo.field_1350);
        class_3959 clip = new class_3959(pFrom, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, pMob);
        return pMob.field_6002.method_17742(clip).method_17783() == class_239.class_240.field_1333;
    }
}
