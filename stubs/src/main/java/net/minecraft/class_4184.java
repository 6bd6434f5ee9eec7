// Stand-in for Minecraft 1.21.1: Camera (intermediary class_4184). Where the view is and which way it looks.
package net.minecraft;

public class class_4184 {
    /** How far a detached (third-person) view sits behind its entity, in blocks. */
    private static final float DETACHED_DISTANCE = 4.0F;

    private class_1922 level;
    private class_1297 entity;
    private boolean detached;
    private double x;
    private double y;
    private double z;
    /** Yaw and pitch in degrees, as entities keep them. */
    private float yRot;
    private float xRot;

    /**
     * Places the camera for a frame: at pEntity's position blended from its previous one by
     * pPartialTick, looking where pEntity looks (turned around when pThirdPersonReverse), and
     * pulled back behind it when pDetached. The stand-in keeps no eye height, so the view starts
     * at the entity's feet.
     */
    public void setup(class_1922 pLevel, class_1297 pEntity, boolean pDetached, boolean pThirdPersonReverse, float pPartialTick) {
        this.level = pLevel;
        this.entity = pEntity;
        this.detached = pDetached;
        this.yRot = pEntity.method_36454();
        this.xRot = pEntity.method_36455();
        method_19327(
            pEntity.field_6038 + (pEntity.method_23317() - pEntity.field_6038) * pPartialTick,
            pEntity.field_5971 + (pEntity.method_23318() - pEntity.field_5971) * pPartialTick,
            pEntity.field_5989 + (pEntity.method_23321() - pEntity.field_5989) * pPartialTick
        );
        if (pDetached) {
            if (pThirdPersonReverse) {
                this.yRot += 180.0F;
                this.xRot = -this.xRot;
            }
            method_19324(-DETACHED_DISTANCE, 0.0F, 0.0F);
        }
    }

    /** Camera.setPosition. */
    public void method_19327(double pX, double pY, double pZ) {
        this.x = pX;
        this.y = pY;
        this.z = pZ;
    }

    /**
     * Camera.move: pZoom blocks along the view direction, pDy along the view's up and pDx along
     * its left.
     */
    public void method_19324(float pZoom, float pDy, float pDx) {
        double yaw = Math.toRadians(this.yRot);
        double pitch = Math.toRadians(this.xRot);
        // Entities face +z at yaw 0 and look down at positive pitch.
        double forwardX = -Math.sin(yaw) * Math.cos(pitch);
        double forwardY = -Math.sin(pitch);
        double forwardZ = Math.cos(yaw) * Math.cos(pitch);
        double leftX = Math.cos(yaw);
        double leftZ = Math.sin(yaw);
        // up = forward x left (left has no y part).
        double upX = forwardY * leftZ;
        double upY = forwardZ * leftX - forwardX * leftZ;
        double upZ = -forwardY * leftX;
        method_19327(
            this.x + forwardX * pZoom + upX * pDy + leftX * pDx,
            this.y + forwardY * pZoom + upY * pDy,
            this.z + forwardZ * pZoom + upZ * pDy + leftZ * pDx
        );
    }

    public class_243 getPosition() {
        return new class_243(this.x, this.y, this.z);
    }
}
