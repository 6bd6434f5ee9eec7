// Stand-in for Minecraft 1.21.1: TargetGoal (intermediary class_1405), a goal that gives the mob a
// target and keeps it while the target stays valid.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;
    protected final boolean mustSee;

    public class_1405(class_1308 pMob, boolean pMustSee) {
        this.mob = pMob;
        this.mustSee = pMustSee;
    }

    /** TargetGoal.canContinueToUse: the mob still has a living target it can attack. */
    @Override
    public boolean canContinueToUse() {
        return this.canAttack(this.mob.method_5968(), null);
    }

    /** TargetGoal.stop: the mob drops its target. */
    @Override
    public void stop() {
        this.mob.method_5980(null);
    }

    /**
     * TargetGoal.canAttack: pTarget exists, is alive, is not the mob itself and, when the goal must
     * see, is in the mob's line of sight. pConditions are the default conditions, which ask no more.
     */
    protected boolean canAttack(class_1309 pTarget, class_4051 pConditions) {
        if (pTarget == null || pTarget == this.mob || !pTarget.method_5805()) {
            return false;
        }
        return !this.mustSee || this.mob.method_5985().method_6369(pTarget);
    }
}
