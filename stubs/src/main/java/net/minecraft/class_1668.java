// Stand-in for Minecraft 1.21.1: AbstractHurtingProjectile (intermediary class_1668): each tick it
// checks what its next move hits, moves by its velocity and speeds up along it, then slows by its
// inertia.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    /** AbstractHurtingProjectile.accelerationPower */
    public double field_51893 = 0.1;

    protected class_1668(class_1299<? extends class_1668> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = this.method_18798();
        class_239 hit = class_1675.method_18074(this.method_19538(), this, this::method_26958, velocity, this.field_6002, 0.0F, class_3959.class_3960.field_17558);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hit);
        }
        if (this.method_31481()) {
            return;
        }
        class_243 next = this.method_19538().method_1019(velocity);
        class_2394 trail = this.method_7467();
        if (trail != null) {
            this.field_6002.method_8406(trail, next.field_1352, next.field_1351 + 0.5, next.field_1350, 0.0, 0.0, 0.0);
        }
        // Uses method_7466 even in water, where Minecraft uses its lower liquid inertia.
        this.method_18799(velocity.method_1019(velocity.method_1029().method_1021(this.field_51893)).method_1021(this.method_7466()));
        this.method_5814(next.field_1352, next.field_1351, next.field_1350);
    }

    /** AbstractHurtingProjectile.getInertia */
    protected float method_7466() {
        return 0.95F;
    }

    /** AbstractHurtingProjectile.getTrailParticle */
    protected class_2394 method_7467() {
        return class_2398.field_11251;
    }

    /** AbstractHurtingProjectile.shouldBurn */
    protected boolean method_7468() {
        // Unread here, so it never burns; Minecraft sets it on fire each tick this is true.
        return true;
    }
}
