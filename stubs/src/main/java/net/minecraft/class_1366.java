// Stand-in for Minecraft 1.21.1: MeleeAttackGoal (intermediary class_1366): the mob moves to its
// target and, when the target is in reach, hits it with its attack (doHurtTarget) once every 20 ticks.
package net.minecraft;

public class class_1366 extends class_1352 {
    private static final int ATTACK_INTERVAL = 20;
    /** How far, in blocks, the mob's box reaches sideways for a hit. */
    private static final double REACH = 0.83D;

    private final class_1314 mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public class_1366(class_1314 pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
    }

    /** The mob has a living target. */
    @Override
    public boolean canUse() {
        class_1309 target = this.mob.method_5968();
        return target != null && target.method_5805();
    }

    /** As canUse, and the target stays in sight unless the goal follows it regardless. */
    @Override
    public boolean canContinueToUse() {
        return this.canUse() && (this.followingTargetEvenIfNotSeen || this.mob.method_5985().method_6369(this.mob.method_5968()));
    }

    @Override
    public void start() {
        this.ticksUntilNextAttack = 0;
    }

    @Override
    public void stop() {
        this.mob.method_5942().method_6340();
    }

    /** Looks at the target and heads for it; hits it when in reach and the last hit is 20 ticks past. */
    @Override
    public void tick() {
        class_1309 target = this.mob.method_5968();
        if (target == null) {
            return;
        }
        this.mob.method_5988().method_20248(target.method_23317(), target.method_23320(), target.method_23321());
        this.mob.method_5942().method_6337(target.method_23317(), target.method_23318(), target.method_23321(), this.speedModifier);
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        if (this.ticksUntilNextAttack == 0 && this.mob.method_5829().method_1009(REACH, 0.0D, REACH).intersects(target.method_5829())) {
            this.ticksUntilNextAttack = ATTACK_INTERVAL;
            this.mob.doHurtTarget(target);
        }
    }
}
