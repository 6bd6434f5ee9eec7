// Stand-in for Minecraft 1.21.1: Projectile (intermediary class_1676), an entity with an owner that
// hands its hits to onHitEntity and onHitBlock.
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    /** Projectile.setOwner */
    public void method_7432(class_1297 pOwner) {
        this.owner = pOwner;
    }

    /** Projectile.getOwner */
    public class_1297 method_24921() {
        return this.owner;
    }

    /** Projectile.onHit: an entity hit goes to method_7454, a block hit to method_24920. */
    protected void method_7488(class_239 pResult) {
        class_239.class_240 type = pResult.method_17783();
        if (type == class_239.class_240.field_1331) {
            this.method_7454((class_3966) pResult);
        } else if (type == class_239.class_240.field_1332) {
            this.method_24920((class_3965) pResult);
        }
    }

    /** Projectile.onHitEntity: a projectile does nothing to what it hits unless it says so. */
    protected void method_7454(class_3966 pResult) {
    }

    /** Projectile.onHitBlock: the stand-in's blocks do not react to projectiles. */
    protected void method_24920(class_3965 pResult) {
    }

    /** Projectile.canHitEntity: any living entity other than itself. */
    protected boolean method_26958(class_1297 pTarget) {
        return pTarget != this && pTarget.method_5805();
    }
}
