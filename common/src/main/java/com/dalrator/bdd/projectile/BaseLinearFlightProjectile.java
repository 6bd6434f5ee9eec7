package com.dalrator.bdd.projectile;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;

import net.minecraft.class_1299;
import net.minecraft.class_1668;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;

/**
 * The base of the dragons' projectiles: bolts, breath and gas. It keeps the dragon that fired it,
 * the start and end points, the strength radius, a tick counter, the damage tier and the
 * projectile size. The subclasses do their own flight in method_5773.
 */
public abstract class BaseLinearFlightProjectile extends class_1668 {

    /**
     * Counted up by the subclasses' method_5773, and reset to 0 when they remove the projectile.
     */
    protected int ticksExisted;
    protected class_243 start;
    protected class_243 end;
    protected int strengthRadius;
    /**
     * The dragon that fired this projectile. It is null for a projectile made from its type and
     * level only. BaseLinearBoltProjectile declares its own dragon field, which hides this one.
     */
    @Nullable
    protected BddAbilityDragon dragon;
    protected int damageTier;
    protected int projectileSize;

    protected BaseLinearFlightProjectile(class_1299<? extends BaseLinearFlightProjectile> type, class_1937 level) {
        super(type, level);
    }

    @SuppressWarnings("unchecked")
    protected BaseLinearFlightProjectile(class_1299<?> type, BddAbilityDragon owner, class_243 start, class_243 end, class_1937 level, int strengthRadius) {
        // The type is taken as given: FireBreathProjectile passes a vanilla entity type here.
        this((class_1299<? extends BaseLinearFlightProjectile>) type, level);
        this.dragon = owner;
        this.start = start;
        this.end = end;
        this.strengthRadius = strengthRadius;
        this.method_7432(owner);
        // The projectile is placed at start with its current rotation. shoot sets the velocity.
        this.method_5808(this.start.method_10216(), this.start.method_10214(), this.start.method_10215(), this.method_36454(), this.method_36455());
    }

    /**
     * Spawns the trail particle (method_7467) at the current position. Every projectile that is
     * registered overrides this.
     */
    public void playParticles() {
        this.field_6002.method_8406(this.method_7467(), this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
    }

    /**
     * Ticks the projectile lives before BaseLinearBoltProjectile removes it: it is removed on the
     * tick ticksExisted passes this value.
     */
    protected int threshHoldForDeletion() {
        return 7;
    }

    public void shoot(class_243 direction, float halfIfPartial) {
        // The direction is used as it is, at speed 1.
        this.shoot(direction, halfIfPartial, 1.0D);
    }

    public void shoot(class_243 direction, float halfIfPartial, double speed) {
        // halfIfPartial is not used here. The direction is not normalized, so its length scales
        // the speed.
        this.method_18800(direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed);
        double horizontalDis = direction.method_37267();
        // The projectile faces along the direction, and the previous rotation matches the new one.
        this.method_36456((float) (class_3532.method_15349(direction.field_1352, direction.field_1350) * 57.2957763671875D));
        this.method_36457((float) (class_3532.method_15349(direction.field_1351, horizontalDis) * 57.2957763671875D));
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    public void shoot(class_243 direction, float halfIfPartial, float inaccuracy, double speed) {
        // inaccuracy is ignored: the projectile flies straight along the direction.
        this.shoot(direction, halfIfPartial, speed);
    }

    /**
     * Makes the level's explosion with source as its entity. The level's call takes no fire flag
     * or block interaction, so pCausesFire and pMode are not passed on; the subclasses that need
     * them override this with their own explosion.
     */
    @Nullable
    protected class_1927 explode(@Nullable BddAbilityDragon source, double pX, double pY, double pZ, float pRadius, boolean pCausesFire, class_1927.class_4179 pMode) {
        return this.field_6002.method_8437(source, pX, pY, pZ, pRadius, class_1937.class_7867.field_40888);
    }

    /**
     * Spawns the explosion particle at the projectile. The large one is used only when grief is on
     * and the dragon's explosion strength is at least 2, as the explosions do for their radius.
     */
    protected void callExplosionEffects(boolean grief, @Nullable BddAbilityDragon dragon) {
        boolean large = grief && dragon != null && dragon.getExplosionStrength() >= 2;
        class_2394 particle = large ? class_2398.field_11221 : class_2398.field_11236;
        this.field_6002.method_8406(particle, this.method_23317(), this.method_23318(), this.method_23321(), 1.0D, 0.0D, 0.0D);
    }

    /**
     * Spawns 8 of source's trail particles (method_7467) scattered up to half a block around its
     * position.
     */
    protected void spawnParticles(BaseLinearFlightProjectile source) {
        class_2394 particle = source.method_7467();
        for (int i = 0; i < 8; i++) {
            double x = source.method_23317() + (this.field_5974.method_43058() - 0.5D);
            double y = source.method_23318() + (this.field_5974.method_43058() - 0.5D);
            double z = source.method_23321() + (this.field_5974.method_43058() - 0.5D);
            this.field_6002.method_8406(particle, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * The dragon given to the constructor with the owner, or null. A BaseLinearBoltProjectile
     * keeps its dragon in its own field, so for a bolt this is null.
     */
    @Nullable
    public BddAbilityDragon getOwner() {
        return this.dragon;
    }

    /**
     * The damage tier, 0 until set. BddAbilityDragon.getProjectileDamage reads it.
     */
    public int getDamageTier() {
        return this.damageTier;
    }

    public void setDamageTier(int tier) {
        this.damageTier = tier;
    }

    public void setProjectileSize(int size) {
        this.projectileSize = size;
    }
}
