/*
 * Lets a dragon target the mob its owner last hurt. canUse reads that mob and the owner's hurt
 * timestamp from method_35057's result, and start hands the mob to method_5980 and records the
 * timestamp. The stored timestamp means each owner hit can start the goal only once.
 */
package com.dalrator.bdd.api.entity.goals;

import com.dalrator.bdd.api.entity.BddAbstractDragon;
import com.dalrator.bdd.util.BddUtil;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

/**
 * A modified Owner Hurt Target Goal to be used with the Burny Dragon Dev Api
 */
public class DragonOwnerHurtTargetGoal extends class_1405 {
    private final BddAbstractDragon dragon;
    /**
     * Set by canUse so that start targets the same mob canUse checked.
     */
    private class_1309 ownerLastHurt;
    /**
     * The owner's last-hurt timestamp at the most recent start; it is 0 until then.
     */
    private int timestamp;

    public DragonOwnerHurtTargetGoal(BddAbstractDragon pDragon) {
        super(pDragon, false);
        this.dragon = pDragon;
        this.setFlags(EnumSet.of(class_1352.class_4134.TARGET));
    }

    @Override
    public boolean canUse() {
        if (this.dragon.method_6181() && !this.dragon.isDragonSitting()) {
            class_1309 owner = this.dragon.method_35057();
            if (owner == null) {
                return false;
            } else {
                this.ownerLastHurt = owner.getLastHurtMob();
                int lastHurtTimestamp = owner.getLastHurtMobTimestamp();
                // Skips a dragon with the same method_5864 value for which method_6109 is true.
                if (this.ownerLastHurt instanceof BddAbstractDragon && ((BddAbstractDragon)this.ownerLastHurt).method_5864() == this.dragon.method_5864() && ((BddAbstractDragon)this.ownerLastHurt).method_6109()) {
                    return false;
                } else  if (this.ownerLastHurt instanceof class_1321 && ((class_1321)this.ownerLastHurt).method_35057() == this.dragon.method_35057() && ((class_1321)this.ownerLastHurt).method_6181()) {
                    return false;
                } else if (!this.dragon.canMove()) {
                    return false;
                } else {
                    // With an owner timestamp of 500 and a stored 500, this returns false until
                    // the owner hurts something again.
                    return lastHurtTimestamp != this.timestamp && this.canAttack(this.ownerLastHurt, class_4051.DEFAULT) && this.dragon.wantsToAttack(this.ownerLastHurt, owner);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public void start() {
        this.mob.method_5980(this.ownerLastHurt);
        this.dragon.setSleepDisturbTicks(BddUtil.secondsToTicks(120));
        class_1309 owner = this.dragon.method_35057();
        if (owner != null) {
            // With a null owner, the old timestamp is kept.
            this.timestamp = owner.getLastHurtMobTimestamp();
        }

        super.start();
    }
}
