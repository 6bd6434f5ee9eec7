/*
 * Steers a flying BddFlyingDragon straight toward the target coordinates and leaves every
 * non-flying tick to the base class. Each handled target switches field_6374 from field_6378 to
 * field_6377. In any other state, the vertical and forward values are zeroed so the dragon stops
 * pushing.
 */
package com.dalrator.bdd.api.entity.util;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;

import net.minecraft.class_1335;
import net.minecraft.class_3532;

public class DragonMoveControl extends class_1335 {
    private final BddFlyingDragon dragon;

    public DragonMoveControl(BddFlyingDragon dragon) {
        super(dragon);
        this.dragon = dragon;
    }

    @Override
    public void method_6240() {
        if (!this.dragon.isFlying()) {
            super.method_6240();
        } else {
            if (this.field_6374 == class_1335.class_1336.field_6378) {
                this.field_6374 = class_1335.class_1336.field_6377;
                double xDif = this.field_6370 - this.field_6371.method_23317();
                double yDif = this.field_6369 - this.field_6371.method_23318();
                double zDif = this.field_6367 - this.field_6371.method_23321();
                double sq = xDif * xDif + yDif * yDif + zDif * zDif;
                // A squared distance under 2.5000003E-7 means the target is within about 0.0005
                // blocks, so the dragon stops rather than turning toward a near-zero vector.
                if (sq < 2.5000003E-7F) {
                    this.field_6371.method_5976(0.0F);
                    this.field_6371.method_5930(0.0F);
                    return;
                }

                float speed = this.dragon.method_49484();
                double horizontalDist = Math.sqrt(xDif * xDif + zDif * zDif);
                this.field_6371.method_6125(speed);
                if (Math.abs(yDif) > 1.0E-5F || Math.abs(horizontalDist) > 1.0E-5F) {
                    this.field_6371.method_5976((float)yDif * speed);
                }

                // The value from method_15349 is scaled by 57.295776, the number of degrees in one
                // radian, and shifted by -90 before method_6238 combines it with the current yaw
                // using 6.0F.
                float yaw = (float)(class_3532.method_15349(zDif, xDif) * 57.295776F) - 90.0F;
                this.field_6371.method_36456(this.method_6238(this.field_6371.method_36454(), yaw, 6.0F));
            } else {
                this.field_6371.method_5976(0.0F);
                this.field_6371.method_5930(0.0F);
            }
        }
    }
}
