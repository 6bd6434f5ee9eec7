// Stand-in for Minecraft 1.21.1: LookControl (intermediary class_1333): turns the mob's head toward a
// point for two ticks after it is set.
package net.minecraft;

public class class_1333 {
    /** Mob.getHeadRotSpeed of a plain mob, used when no limit is given. */
    private static final float DEFAULT_Y_MAX_ROT_SPEED = 10.0F;

    protected final class_1308 mob;
    protected float yMaxRotSpeed;
    protected float xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;

    public class_1333(class_1308 pMob) {
        this.mob = pMob;
    }

    /** LookControl.setLookAt with the mob's head turn speed and its pitch limit (getMaxHeadXRot). */
    public void method_20248(double pX, double pY, double pZ) {
        this.method_6230(pX, pY, pZ, DEFAULT_Y_MAX_ROT_SPEED, this.mob.method_5978());
    }

    /** LookControl.setLookAt */
    public void method_6230(double pX, double pY, double pZ, float pDeltaYaw, float pDeltaPitch) {
        this.wantedX = pX;
        this.wantedY = pY;
        this.wantedZ = pZ;
        this.yMaxRotSpeed = pDeltaYaw;
        this.xMaxRotAngle = pDeltaPitch;
        this.lookAtCooldown = 2;
    }

    /** LookControl.tick: turns the head yaw and the pitch toward the point while the look lasts. */
    public void tick() {
        if (this.lookAtCooldown <= 0) {
            return;
        }
        --this.lookAtCooldown;
        double dx = this.wantedX - this.mob.method_23317();
        double dy = this.wantedY - this.mob.method_23320();
        double dz = this.wantedZ - this.mob.method_23321();
        float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI));
        this.mob.field_6241 = rotateTowards(this.mob.field_6241, yaw, this.yMaxRotSpeed);
        this.mob.method_36457(rotateTowards(this.mob.method_36455(), pitch, this.xMaxRotAngle));
    }

    private static float rotateTowards(float pFrom, float pTo, float pMaxDelta) {
        float delta = (pTo - pFrom) % 360.0F;
        if (delta >= 180.0F) {
            delta -= 360.0F;
        }
        if (delta < -180.0F) {
            delta += 360.0F;
        }
        return pFrom + Math.max(-pMaxDelta, Math.min(pMaxDelta, delta));
    }
}
