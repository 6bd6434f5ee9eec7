package com.dalrator.bdd.api.entity.goals;

import com.dalrator.bdd.api.entity.BddAbstractDragon;
import com.dalrator.bdd.util.BddUtil;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/**
 * A modified Owner Hurt Target Goal to be used with the Burny Dragon Dev Api
 */
public class DragonOwnerHurtTargetGoal extends TargetGoal {
    private final BddAbstractDragon dragon;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public DragonOwnerHurtTargetGoal(BddAbstractDragon pDragon) {
        super(pDragon, false);
        this.dragon = pDragon;
        this.setFlags(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        if (this.dragon.isTame() && !this.dragon.isDragonSitting()) {
            LivingEntity livingentity = this.dragon.getOwner();
            if (livingentity == null) {
                return false;
            } else {
                this.ownerLastHurt = livingentity.getLastHurtMob();
                int lastHurtTimestamp = livingentity.getLastHurtMobTimestamp();
                // The owner hitting a baby dragon of this same type never makes it a target.
                if (this.ownerLastHurt instanceof BddAbstractDragon && ((BddAbstractDragon)this.ownerLastHurt).getType() == this.dragon.getType() && ((BddAbstractDragon)this.ownerLastHurt).isBaby()) {
                    return false;
                } else  if (this.ownerLastHurt instanceof TamableAnimal && ((TamableAnimal)this.ownerLastHurt).getOwner() == this.dragon.getOwner() && ((TamableAnimal)this.ownerLastHurt).isTame()) {
                    return false;
                } else if (!this.dragon.canMove()) {
                    return false;
                } else {
                    // The timestamp check makes each hit by the owner trigger this goal only once.
                    // start() stores the hit's timestamp, and the goal stays idle until the owner
                    // hits something again.
                    return lastHurtTimestamp != this.timestamp && this.canAttack(this.ownerLastHurt, TargetingConditions.DEFAULT) && this.dragon.wantsToAttack(this.ownerLastHurt, livingentity);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public void start() {
        this.mob.setTarget(this.ownerLastHurt);
        // Joining the owner's fight keeps the dragon from being put to sleep for 120 seconds.
        this.dragon.setSleepDisturbTicks(BddUtil.secondsToTicks(120));
        LivingEntity livingentity = this.dragon.getOwner();
        if (livingentity != null) {
            // The owner can be null here, so the old timestamp is kept in that case.
            this.timestamp = livingentity.getLastHurtMobTimestamp();
        }

        super.start();
    }
}
