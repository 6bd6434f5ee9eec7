package com.dalrator.bdd.projectile.plasma_blast;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.projectile.BaseLinearBoltProjectile;
import com.dalrator.bdd.registry.EntityRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;

/**
 * A short-lived gas bolt. Particle spread and size grow with ticksExisted.
 */
public class PlasmaBlast extends BaseLinearBoltProjectile {
    public PlasmaBlast(class_1299 type, class_1937 coreLevel) {
        super(type, coreLevel);
    }

    public PlasmaBlast(BddAbilityDragon dragonOwner, class_243 start, class_243 end, class_1937 level, int strengthRadius) {
        super(EntityRegistry.PLASMA_BLAST.get(), dragonOwner, start, end, level, strengthRadius);
    }

    @Override
    public void playParticles() {
        // Size grows linearly with age: tick 0 gives 5 and tick 3 gives 11. The speed arguments
        // below scale with size * 5.8, which is about 29 at tick 0.
        float particleSize = (float) this.ticksExisted * 2 + 5;
        // ticksExisted / 2 is integer division, so the jitter stays 0 on ticks 0 and 1. The
        // difference of two random doubles lies in (-1, 1).
        double x = this.field_6014 + ((this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2));
        double y = this.field_6036 + ((this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2));
        double z = this.field_5969 + ((this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2));
        class_2394 iparticledata = class_2398.field_11216;
        // Each speed is size * 5.8 times a tenth of a draw centred on zero, so at size 5 it lies
        // within ±1.45.
        this.field_6002.method_8466(iparticledata, true, x, y, z, (double) (particleSize * 5.8) * 0.1 * (this.field_5974.method_43057() - 0.5F), (double) (particleSize * 5.8) * 0.1 * (this.field_5974.method_43057() - 0.5F), (double) (particleSize * 5.8) * 0.1 * (this.field_5974.method_43057() - 0.5F));
    }

    @Override
    public boolean method_5740() {
        return true;
    }
}
