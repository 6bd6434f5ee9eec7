/*
 * Base for dragon behaviors that supplies shared ground-safety and recovery logic. Per-instance
 * fields remember where the dragon last stood safely and where it last was. checkTerrainSafety
 * must run to fill lastSafePosition before either checkStuckCondition or a terrain danger can
 * steer the dragon back to it. Position checks combine block, air and fluid tests at and below a
 * spot; isPathSafe applies the ground test to the first nodes of a planned path, and isFoodNearby
 * scans dropped items around the dragon.
 */
package com.dalrator.bdd.api.entity.ai;

import com.dalrator.bdd.api.behavior_system.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;

public abstract class BaseBehavior implements DragonBehavior<BddDragon> {

    // Food search default radius (shared by behaviors)
    protected static final double FOOD_SEARCH_RADIUS = 16.0D;

    // Stuck detection threshold shared by behaviors
    protected static final int DEFAULT_STUCK_THRESHOLD = 15;

    protected int navigationDelayTicks = 0;
    protected BlockPos lastNavTarget = null;
    /**
     * Written only by checkTerrainSafety while the dragon stands on safe ground; both recovery
     * routines navigate to the centre of this block and do not move toward it while it is null.
     */
    protected BlockPos lastSafePosition = null;
    protected BlockPos lastPosition = null;
    protected int stuckTicks = 0;
    /**
     * Utility to check whether there's a nearby {@link ItemEntity} flagged as food
     * for the given dragon within {@link #FOOD_SEARCH_RADIUS}.
     *
     * Uses AABB inflate + getEntitiesOfClass and filters by
     * {@code dragon.isFood(item)}.
     */
    protected boolean isFoodNearby(BddDragon dragon, Level level) {
        if (dragon == null || level == null) return false;
        // The inflated box is a cube, so the distance check below trims results to a sphere: an
        // item offset by 16 on every axis lies in the box but has squared distance 768, above the
        // 256 limit, and is rejected.
        AABB searchBox = dragon.getBoundingBox().inflate(FOOD_SEARCH_RADIUS);
        List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, searchBox,
                item -> item.isAlive() && dragon.isFood(item.getItem()));
        return items.stream().anyMatch(item -> dragon.distanceToSqr(item) <= FOOD_SEARCH_RADIUS * FOOD_SEARCH_RADIUS);
    }

    protected boolean isPositionSafeForGround(Level level, BlockPos pos) {
        if (pos == null || level == null) return false;
        BlockPos below = pos.below();
        // A block at or below the build floor can never serve as ground, which also keeps the
        // lookup inside the world.
        if (below.getY() <= level.getMinBuildHeight()) return false;
        BlockState belowState = level.getBlockState(below);
        // Replaceable blocks such as grass also pass here, so standing above them still counts as
        // ground. Air below is no ground.
        if (belowState.isAir() || (!belowState.isSolid() && !belowState.canBeReplaced())) return false;
        FluidState posFluid = level.getFluidState(pos);
        FluidState belowFluid = level.getFluidState(below);
        if (!posFluid.isEmpty() || !belowFluid.isEmpty()) return false;
        // The spot itself must be dry air, so a position inside a block or a fluid fails even when
        // the block below is solid.
        return level.getBlockState(pos).isAir();
    }

    protected boolean hasDangerousDrop(Level level, BlockPos pos) {
        if (pos == null || level == null) return false;
        BlockPos checkPos = pos.below();
        int drop = 0;
        // Counts consecutive air blocks beneath pos, stopping at the build floor, at the first
        // non-air block, or once drop reaches 7; five or more air blocks count as dangerous, so a
        // 4-block gap still passes.
        while (checkPos.getY() > level.getMinBuildHeight() && level.getBlockState(checkPos).isAir() && drop <= 6) { drop++; checkPos = checkPos.below(); }
        return drop > 4;
    }

    protected boolean isInWater(Level level, BlockPos pos) {
        if (pos == null || level == null) return false;
        return !level.getFluidState(pos).isEmpty() || !level.getFluidState(pos.below()).isEmpty();
    }

    protected void checkTerrainSafety(BddDragon dragon, Level level) {
        // Flying dragons skip this check, so lastSafePosition keeps its old value for as long as
        // they fly.
        if (dragon.isFlying()) return;
        BlockPos currentPos = dragon.blockPosition();
        if (hasDangerousDrop(level, currentPos) || isInWater(level, currentPos)) {
            if (lastSafePosition != null) {
                // The retreat runs at 1.5 times the dragon's speed, with a floor of 0.06 so a very
                // slow dragon still moves.
                double speed = Math.max(0.06D, dragon.getSpeed() * 1.5D);
                dragon.getNavigation().moveTo(lastSafePosition.getX() + 0.5D, lastSafePosition.getY(), lastSafePosition.getZ() + 0.5D, speed);
            }
        } else {
            lastSafePosition = currentPos;
        }
    }

    protected boolean isPathSafe(BddDragon dragon, Path path) {
        if (path == null) return false;
        Level level = dragon.level();
        // Only the first 8 nodes are tested, so hazards further along a long path are not caught
        // here.
        int maxNodesToCheck = Math.min(path.getNodeCount(), 8);
        for (int i = 0; i < maxNodesToCheck; i++) {
            Node node = path.getNode(i);
            BlockPos pos = new BlockPos(node.x, node.y, node.z);
            if (!isPositionSafeForGround(level, pos)) return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    protected double calculateMovementSpeed(BddDragon dragon, Object analysis) {
        if (dragon == null) return 0.06D;
        return BehaviorTerrainUtil.getRecommendedNavigationSpeed(dragon);
    }

    protected void checkStuckCondition(BddDragon dragon) {
        if (dragon == null) return;
        BlockPos currentPos = dragon.blockPosition();
        if (lastPosition == null) lastPosition = currentPos;
        double distanceMovedSqr = currentPos.distSqr(lastPosition);
        // Block positions are integers, so a squared distance under 1 means the dragon is in the
        // same block as on the previous call.
        if (distanceMovedSqr < 1.0D) stuckTicks++; else stuckTicks = 0;
        lastPosition = currentPos;
        // With a threshold of 15, recovery fires on the 16th consecutive call without a block
        // change, and the counter is reset afterwards.
        if (stuckTicks > DEFAULT_STUCK_THRESHOLD) {
            if (lastSafePosition != null) {
                double speed = Math.max(0.06D, dragon.getSpeed() * 1.2D);
                dragon.getNavigation().moveTo(lastSafePosition.getX() + 0.5D, lastSafePosition.getY(), lastSafePosition.getZ() + 0.5D, speed);
            } else {
                if (dragon.hasRestriction()) dragon.getNavigation().stop(); else dragon.getNavigation().stop();
            }
            stuckTicks = 0;
        }
    }
}
