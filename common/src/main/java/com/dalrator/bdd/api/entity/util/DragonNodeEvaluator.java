package com.dalrator.bdd.api.entity.util;

import net.minecraft.class_12;
import net.minecraft.class_1308;
import net.minecraft.class_14;
import net.minecraft.class_1950;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4459;
import net.minecraft.class_6;
import net.minecraft.class_7;
import net.minecraft.class_9;
import net.minecraft.class_9316;

import org.jetbrains.annotations.Nullable;

/**
 * Combines three node evaluators (its own base class, a class_12 built with true and a class_14)
 * and sends each query to one of them according to the public allowFlying and allowSwimming flags,
 * which DragonPathNavigation sets before each search. Both owned evaluators are prepared in
 * method_12 and cleared in done together with the base, so all three see the same region and mob.
 * Flying takes priority in most methods, but method_17 checks swimming first, so with both flags
 * set it returns swimming path types.
 */
public class DragonNodeEvaluator extends class_6 {
    private final class_1308 mob;
    public boolean allowFlying = false;
    public boolean allowSwimming = false;
    private final class_12 swimNodeEvaluator;
    private final class_14 walkNodeEvaluator;

    public DragonNodeEvaluator(class_1308 mob) {
        this.mob = mob;
        this.swimNodeEvaluator = new class_12(true);
        this.walkNodeEvaluator = new class_14();
    }

    @Override
    public void method_12(class_1950 region, class_1308 mob) {
        super.method_12(region, mob);
        this.swimNodeEvaluator.method_12(region, mob);
        this.walkNodeEvaluator.method_12(region, mob);
    }

    @Override
    public void done() {
        // Clears the owned evaluators too, so nothing of this search reaches the next one.
        super.done();
        this.swimNodeEvaluator.done();
        this.walkNodeEvaluator.done();
    }

    @Override
    public class_9 method_21() {
        if (allowSwimming) {
            // With swimming allowed, the swim evaluator supplies the start node only while
            // mob.method_5799() is true; otherwise the base class does.
            return !this.mob.method_5799() ? super.method_21() : this.swimNodeEvaluator.method_21();
        }
        return super.method_21();
    }

    @Override
    public class_4459 method_16(double x, double y, double z) {
        if (allowFlying) {
            return super.method_16(x, y, z);
        } else if (allowSwimming) {
            return this.swimNodeEvaluator.method_16(x, y, z);
        } else {
            return this.walkNodeEvaluator.method_16(x, y, z);
        }
    }

    @Override
    public boolean method_47893(class_2338 pos) {
        if (allowFlying) {
            return super.method_47893(pos);
        } else if (allowSwimming) {
            // When swimming, every position counts as valid, with no path-type check.
            return true;
        } else {
            // On foot, a position is rejected if its path type is class_7.field_7 or if the mob's
            // method_5944 weight for that type is negative.
            class_7 pathtype = this.method_31932(pos.method_10263(), pos.method_10264(), pos.method_10260());
            return pathtype != class_7.field_7 && this.mob.method_5944(pathtype) >= 0.0F;
        }
    }

    /**
     * Mirrors allowSwimming, so the answer changes whenever the navigation resets the flag.
     */
    protected boolean method_37004() {
        return allowSwimming;
    }

    @Override
    public int method_18(class_9[] outputArray, class_9 node) {
        if (allowFlying) {
            return super.method_18(outputArray, node);
        } else if (allowSwimming) {
            return this.swimNodeEvaluator.method_18(outputArray, node);
        } else {
            return this.walkNodeEvaluator.method_18(outputArray, node);
        }
    }

    @Override
    @Nullable
    protected class_9 method_47933(int x, int y, int z) {
        if (allowSwimming) {
            return this.swimNodeEvaluator.method_47936(x, y, z);
        }
        return super.method_47933(x, y, z);
    }

    @Nullable
    public class_9 method_62(int x, int y, int z, int verticalDeltaLimit, double nodeFloorLevel, class_2350 direction, class_7 pathType) {
        // Always uses the walk evaluator, whatever the flags say.
        return this.walkNodeEvaluator.method_62(x, y, z, verticalDeltaLimit, nodeFloorLevel, direction, pathType);
    }

    @Override
    public class_7 method_17(class_9316 context, int x, int y, int z) {
        if (allowSwimming) {
            return this.swimNodeEvaluator.method_17(context, x, y, z);
        } else if (allowFlying) {
            return super.method_17(context, x, y, z);
        } else {
            return this.walkNodeEvaluator.method_17(context, x, y, z);
        }
    }
}
