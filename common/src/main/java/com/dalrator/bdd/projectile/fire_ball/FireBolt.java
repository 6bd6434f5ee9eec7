/*
 * Gives a BaseLinearBoltProjectile its entity type from EntityRegistry.FIRE_BOLT and a particle
 * routine: each playParticles call emits one class_2398.field_11240 around the
 * field_6014/field_6036/field_5969 point, plus one class_2398.field_11239 when field_6012 is a
 * multiple of 5, with spread and speed that grow with ticksExisted.
 */
package com.dalrator.bdd.projectile.fire_ball;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.projectile.BaseLinearBoltProjectile;
import com.dalrator.bdd.registry.EntityRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;

public class FireBolt extends BaseLinearBoltProjectile {
    public FireBolt(class_1299 type, class_1937 level) {
        super(type, level);
    }

    public FireBolt(BddAbilityDragon dragonOwner, class_243 throat, class_243 facingVec, class_1937 level, int radius) {
        super(EntityRegistry.FIRE_BOLT.get(), dragonOwner, throat, facingVec, level, radius);
    }

    @Override
    public void playParticles() {
        // Speed grows with age: at ticksExisted 10, size is 25 and each velocity axis is 25 * 0.58
        // = 14.5 times (method_43057() - 0.5).
        float size = ticksExisted * 2f + 5f;
        // Two method_43058 draws are subtracted and scaled by ticksExisted / 2, so at ticksExisted
        // 0 the emission sits exactly on the stored point and the scatter widens each tick.
        double particleX = this.field_6014 + (this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2.0D);
        double particleY = this.field_6036 + (this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2.0D);
        double particleZ = this.field_5969 + (this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2.0D);
        class_2394 particle = class_2398.field_11240;
        this.field_6002.method_8466(particle, true, particleX, particleY, particleZ, size * 5.8D * 0.1 * (this.field_5974.method_43057() - 0.5f), size * 5.8D * 0.1 * (this.field_5974.method_43057() - 0.5f), size * 5.8D * 0.1 * (this.field_5974.method_43057() - 0.5f));
        if (this.field_6012 % 5 == 0) {
            this.field_6002.method_8466(class_2398.field_11239, true, particleX, particleY, particleZ, 0.2f * (this.field_5974.method_43057() - 0.5f), 0.2f * (this.field_5974.method_43057() - 0.5f), 0.2f * (this.field_5974.method_43057() - 0.5f));
        }
    }

    @Override
    public boolean method_5740() {
        return true;
    }
}
