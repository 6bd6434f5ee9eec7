/*
 * Static helpers for behaviors: one asks the dragon's own navigator whether a complete path to a
 * target exists, and the other picks a movement speed from the dragon's flying state with a floor
 * of 0.06.
 */
package com.dalrator.bdd.api.entity.ai;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Small helper for behaviors.
 * Provides a lightweight `quickAssess` path check and a conservative
 * recommended navigation speed.
 */
public class BehaviorTerrainUtil {
    public static boolean quickAssess(BddBaseDragon dragon, Level level, BlockPos target) {
        if (dragon == null || level == null || target == null) return false;
        try {
            PathNavigation nav = dragon.getNavigation();
            // Accuracy 1 lets the path end within one block of the target; canReach reports
            // whether it does, and any exception counts as unreachable.
            Path p = nav.createPath(target, 1);
            return p != null && p.canReach();
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static double getRecommendedNavigationSpeed(BddBaseDragon dragon) {
        if (dragon == null) return 0.06D;
        // Ground speed is scaled by 8, so a speed of 0.25 gives 2.0, while flying uses the flying
        // speed unchanged.
        double base = dragon.isFlying() ? dragon.getFlyingSpeed() : dragon.getSpeed() * 8.0D;
        return Math.max(0.06D, base);
    }
}
