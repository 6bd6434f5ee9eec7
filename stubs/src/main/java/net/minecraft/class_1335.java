// Stand-in for Minecraft 1.21.1: MoveControl (intermediary class_1335): turns the mob toward the
// position it was sent to and sets its speed; the mob's own movement does the rest.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected double speedModifier;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 pMob) {
        this.field_6371 = pMob;
    }

    /** MoveControl.setWantedPosition: the next tick moves toward it at pSpeed times the mob's speed. */
    public void setWantedPosition(double pX, double pY, double pZ, double pSpeed) {
        this.field_6370 = pX;
        this.field_6369 = pY;
        this.field_6367 = pZ;
        this.speedModifier = pSpeed;
        this.field_6374 = class_1336.field_6378;
    }

    /**
     * MoveControl.tick: a pending move turns the mob toward the wanted position (at most 90 degrees)
     * and sets its speed from its movement speed attribute; a target closer than 0.0005 stops it.
     * Without a pending move the mob stops walking forward.
     */
    public void method_6240() {
        if (this.field_6374 == class_1336.field_6378) {
            this.field_6374 = class_1336.field_6377;
            double dx = this.field_6370 - this.field_6371.method_23317();
            double dy = this.field_6369 - this.field_6371.method_23318();
            double dz = this.field_6367 - this.field_6371.method_23321();
            if (dx * dx + dy * dy + dz * dz < (double) 2.5000003E-7F) {
                this.field_6371.method_5930(0.0F);
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
            this.field_6371.method_36456(this.method_6238(this.field_6371.method_36454(), yaw, 90.0F));
            this.field_6371.method_6125((float) (this.speedModifier * this.field_6371.method_45325(class_5134.field_23719)));
        } else {
            this.field_6371.method_5930(0.0F);
        }
    }

    /** MoveControl.rotlerp: pFrom turned toward pTo by at most pMaxDelta degrees, wrapped to -180..180. */
    protected float method_6238(float pFrom, float pTo, float pMaxDelta) {
        float delta = class_3532.method_15393(pTo - pFrom);
        delta = Math.max(-pMaxDelta, Math.min(pMaxDelta, delta));
        return class_3532.method_15393(pFrom + delta);
    }

    /** MoveControl.Operation */
    public enum class_1336 {
        /** Operation.WAIT */
        field_6377,
        /** Operation.MOVE_TO */
        field_6378
    }
}
