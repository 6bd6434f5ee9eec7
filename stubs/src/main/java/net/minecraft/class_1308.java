// Stand-in for Minecraft 1.21.1: Mob (intermediary class_1308).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * A mob: holds its goal selector, navigation (made by {@link #method_5965}), move and look controls
 * and sensing, its target and pathfinding maluses. On the server its AI step ticks the sensing, the
 * target and goal selectors, the navigation, the custom AI step, the move and the look controls.
 */
public abstract class class_1308 extends class_1309 {
    /** goalSelector */
    public final class_1355 field_6201;
    public final class_1355 targetSelector;
    /** navigation */
    public class_1408 field_6189;
    /** moveControl */
    public class_1335 field_6207;
    private final class_1333 lookControl;
    private final class_1413 sensing;
    private class_1309 target;
    private final Map<class_7, Float> pathfindingMalus = new HashMap<>();

    protected class_1308(class_1299<? extends class_1308> pType, class_1937 pLevel) {
        super(pType, pLevel);
        this.field_6201 = new class_1355();
        this.targetSelector = new class_1355();
        this.lookControl = new class_1333(this);
        this.field_6207 = new class_1335(this);
        this.field_6189 = this.method_5965(pLevel);
        this.sensing = new class_1413(this);
        if (pLevel != null && !pLevel.method_8608()) {
            this.method_5959();
        }
    }

    /** createMobAttributes: the living defaults plus a follow range of 16. */
    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, class_5134.field_23716.value().getDefaultValue())
                .method_26868(class_5134.field_23719, class_5134.field_23719.value().getDefaultValue())
                .method_26868(class_5134.field_23724, class_5134.field_23724.value().getDefaultValue())
                .method_26868(class_5134.field_23725, class_5134.field_23725.value().getDefaultValue())
                .method_26868(class_5134.field_23728, class_5134.field_23728.value().getDefaultValue())
                .method_26868(class_5134.field_47761, class_5134.field_47761.value().getDefaultValue())
                .method_26868(class_5134.field_23717, 16.0D);
    }

    /** registerGoals: a plain mob has none. */
    protected void method_5959() {
    }

    /** createNavigation: ground navigation. */
    protected class_1408 method_5965(class_1937 pLevel) {
        return new class_1409(this, pLevel);
    }

    /** getNavigation */
    public class_1408 method_5942() {
        return field_6189;
    }

    /** getLookControl */
    public class_1333 method_5988() {
        return lookControl;
    }

    /** getSensing */
    public class_1413 method_5985() {
        return sensing;
    }

    /** getTarget */
    public class_1309 method_5968() {
        return target;
    }

    /** setTarget */
    public void method_5980(class_1309 pTarget) {
        this.target = pTarget;
    }

    /** getPathfindingMalus: 0 unless set. */
    public float method_5944(class_7 pPathType) {
        return pathfindingMalus.getOrDefault(pPathType, 0.0F);
    }

    /** doHurtTarget: hurts pTarget, as a mob attack, by the mob's attack damage. */
    public boolean doHurtTarget(class_1297 pTarget) {
        return pTarget.method_5643(this.method_48923().method_48812(this), (float) this.method_45325(class_5134.field_23721));
    }

    /** setSpeed: a mob's speed is also its forward input. */
    @Override
    public void method_6125(float pSpeed) {
        super.method_6125(pSpeed);
        this.method_5930(pSpeed);
    }

    /** setZza */
    public void method_5930(float pForward) {
        this.field_6250 = pForward;
    }

    /** setYya */
    public void method_5976(float pUpward) {
        this.setYya(pUpward);
    }

    /** getMaxHeadYRot */
    public int method_5986() {
        return 75;
    }

    /** getMaxHeadXRot */
    public int method_5978() {
        return 40;
    }

    /** finalizeSpawn: nothing to add for a plain mob; the spawn data is handed back. */
    public class_1315 method_5943(class_5425 pLevel, class_1266 pDifficulty, class_3730 pSpawnType, class_1315 pSpawnData) {
        return pSpawnData;
    }

    /** interact: a player's use on this mob. */
    public class_1269 interact(class_1657 pPlayer, class_1268 pHand) {
        if (!this.method_5805()) {
            return class_1269.field_5811;
        }
        return this.method_5992(pPlayer, pHand);
    }

    /** mobInteract: a plain mob does nothing. */
    protected class_1269 method_5992(class_1657 pPlayer, class_1268 pHand) {
        return class_1269.field_5811;
    }

    /** customServerAiStep */
    protected void method_5958() {
    }

    @Override
    protected void serverAiStep() {
        this.sensing.tick();
        this.targetSelector.tick();
        this.field_6201.tick();
        this.field_6189.method_6360();
        this.method_5958();
        this.field_6207.method_6240();
        this.lookControl.tick();
    }
}
