/*
 * Lets the navigation choose between walking, swimming and flying for each request by setting the
 * flags on a DragonNodeEvaluator before the search, then retrying once with flying if the first
 * path is unusable. method_6336 creates that evaluator and stores it both in dragonNodeEvaluator
 * and in field_6678, so every method that reads dragonNodeEvaluator depends on method_6336 having
 * run first. Each search wraps its attempts between method_23964(5.f) and method_23965.
 */
package com.dalrator.bdd.api.entity.util;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1407;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3612;
import net.minecraft.class_7;
import net.minecraft.class_9;

import org.jetbrains.annotations.Nullable;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

public class DragonPathNavigation extends class_1407 {

    public DragonNodeEvaluator dragonNodeEvaluator;

    public DragonPathNavigation(class_1308 pMob, class_1937 pLevel) {
        super(pMob, pLevel);
    }

    protected class_13 method_6336(int pMaxVisitedNodes) {

        this.dragonNodeEvaluator = new DragonNodeEvaluator(this.field_6684);
        this.field_6678 = this.dragonNodeEvaluator;

        return new class_13(this.field_6678, pMaxVisitedNodes);
    }

    @Override
    public boolean method_48158(class_7 pathType) {
        return super.method_48158(pathType) || pathType == class_7.field_18;
    }

    protected class_243 method_6347() {
        return this.field_6684.method_19538().method_1023(0.0, 0.0, 0.0);
    }


    @Override
    protected double method_38065(class_243 pPosition) {
        // While swimming, the position's field_1351 is returned as is instead of the base class's
        // result.
        return dragonNodeEvaluator.allowSwimming ? pPosition.field_1351 : super.method_38065(pPosition);
    }

    @Override
    @Nullable
    public class_11 method_6348(class_2338 pos, int accuracy) {

        // Reset flags
        dragonNodeEvaluator.allowSwimming = false;
        // The first attempt allows flying only for a BddFlyingDragon that is flying at that
        // moment; any other mob starts on foot or in water.
        dragonNodeEvaluator.allowFlying = field_6684 instanceof BddFlyingDragon dragon && dragon.isFlying();
        this.method_23964(5.f);
        if (field_6684 instanceof BddFlyingDragon dragon) {
            // Swimming depends on the fluid at the target pos matching class_3612.field_15910, not
            // on the fluid at the dragon's own position.
            dragonNodeEvaluator.allowSwimming = dragon.field_6002.method_8316(pos).method_39360(class_3612.field_15910);
        }

        // First attempt uses current allowFlying
        class_11 path = super.method_6348(pos, accuracy);

        // Check if path is null or basically invalid or too short => fallback
        if (path == null || !path.method_21655() || path.method_38() <= 1) {
            // Maybe we need to fly if there's no path on ground
            int dif = field_6684.method_24515().method_10264() - pos.method_10264();
            // The threshold never falls below 1.125. dif is the dragon's block y minus the
            // target's, so a dif of -2 means the target is two blocks higher.
            double jumpHeight = Math.max(1.125, field_6684.method_49476());

            // If it's a big gap or we want flying anyway
            if (class_3532.method_15382(dif) >= jumpHeight || !dragonNodeEvaluator.allowFlying) {
                // Switch to flight
                dragonNodeEvaluator.allowFlying = true;
                // Retry once
                path = super.method_6348(pos, accuracy);
            }
        }

        // Reset multiplier
        this.method_23965();

        // Logging
        if (path != null) {
            // A path found after the retry is logged at INFO even when its method_21655 is false.
            BaseLogger.log(BaseLogLevel.INFO,
                    "Created path to " + pos + ", node count: " + path.method_38()
                            + ", can reach: " + path.method_21655());
        } else {
            BaseLogger.log(BaseLogLevel.WARNING, "Failed to create path to " + pos);
        }

        return path;
    }

    @Override
    public class_11 method_6349(class_1297 entity, int accuracy) {
        // Unlike the position overload, this one resets flying to false for every mob, so the
        // first attempt is always on ground or in water.
        dragonNodeEvaluator.allowSwimming = false;
        dragonNodeEvaluator.allowFlying = false;
        this.method_23964(5.f);

        if (field_6684 instanceof BddFlyingDragon dragon) {
            dragonNodeEvaluator.allowSwimming = dragon.method_5799();
        }

        class_11 path = super.method_6349(entity, accuracy);
        if (path == null || !path.method_21655() || path.method_38() <= 1) {
            int dif = field_6684.method_24515().method_10264() - entity.method_24515().method_10264();
            double jumpHeight = Math.max(1.125, field_6684.method_49476());
            // Here the retry happens only for a large height gap; a flat but unreachable target
            // keeps the first path.
            if (class_3532.method_15382(dif) >= jumpHeight) {
                dragonNodeEvaluator.allowFlying = true;
                path = super.method_6349(entity, accuracy);
            }
        }

        this.method_23965();
        return path;
    }

    protected boolean method_6358() {
        return true;
    }

    protected boolean method_6341(class_243 pFrom, class_243 pTo) {
        // Requires swimming to be allowed, and also method_52535 and method_43394 to hold for the
        // mob between pFrom and pTo.
        return this.dragonNodeEvaluator.allowSwimming && this.field_6684.method_52535() && method_43394(this.field_6684, pFrom, pTo, true);
    }

    @Override
    public boolean method_6333(class_2338 pPos) {
        if (dragonNodeEvaluator.allowFlying) {
            // When flying, only the target block matters: passing either method_26168 for this mob
            // or method_26215 is enough.
            return this.field_6677.method_8320(pPos).method_26168(this.field_6677, pPos, this.field_6684) || this.field_6677.method_8320(pPos).method_26215();
        }
        if (dragonNodeEvaluator.allowSwimming) {
            return !this.field_6677.method_8320(pPos.method_10074()).method_26215();
        }
        class_2338 belowPos = pPos.method_10074();
        // On foot, the block below must pass method_26216, or the target block itself must pass
        // method_26215.
        return this.field_6677.method_8320(belowPos).method_26216(this.field_6677, belowPos) || this.field_6677.method_8320(pPos).method_26215();
    }

    @Override
    public void method_6360() {
        // Ensure path is not null and not done
        if (field_6681 == null || field_6681.method_46()) {
            BaseLogger.log(BaseLogLevel.INFO,"Path is null or done");
            super.method_6360();
            return;
        }

        class_9 currentNode = this.field_6681.method_29301();
        if (currentNode == null) {
            BaseLogger.log(BaseLogLevel.INFO,"No current path node");
            super.method_6360();
            return;
        }

        // Compute the distance in X and Z only.
        double dx = field_6684.method_23317() - currentNode.field_40;
        double dz = field_6684.method_23321() - currentNode.field_38;
        // Height is ignored, so a flying dragon directly above or below a node counts as having
        // reached it.
        double distanceSquared = dx * dx + dz * dz;

        // Use a horizontal-only threshold (here 0.5 blocks squared)
        boolean reached = distanceSquared < 0.5;

        BaseLogger.log(BaseLogLevel.INFO,"Checking path node at " + new class_2338(currentNode.field_40, currentNode.field_39, currentNode.field_38)
                + ", XZ distance: " + Math.sqrt(distanceSquared)
                + ", reached: " + reached);

        if (reached) {
            // The path's method_44 runs before super.method_6360, so the base tick sees the path
            // after this change.
            this.field_6681.method_44();
            BaseLogger.log(BaseLogLevel.INFO,"Advancing to next path node");
        }

        // Call super regardless so that the mob actually moves each tick
        super.method_6360();
    }

}
