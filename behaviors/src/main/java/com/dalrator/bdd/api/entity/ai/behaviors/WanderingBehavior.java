/*
 * Runs a dragon's idle ground wandering and its occasional jump takeoff into flight. canStart
 * allows the behavior only when no food lies within 16 blocks and the dragon is wandering,
 * grounded, unarmed, targetless, able to move and not being tamed. Each call to start counts as
 * one tick: it updates the ground-time and cooldown counters, continues a launch already under
 * way, may start a new launch, or else picks and walks toward a random reachable point inside the
 * restriction area. stop clears navigation, the target and all launch state.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.util.BddUtil;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WanderingBehavior implements DragonBehavior<BddDragon> {
    /**
     * Shared by all instances and used only to pick each instance's refresh interval.
     */
    public static Random random = new Random();
    private static final double FOOD_SEARCH_RADIUS = 16.0;
    private static final int WATER_AVOID_RADIUS = 2;
    private static final int MAX_TARGET_TRIES = 20;
    private int ticksUntilNewTarget = 0;
    /**
     * Fixed per instance, drawn from 7 up to (but excluding) 14 seconds of ticks, so the dragons
     * in a group don't all retarget on the same tick.
     */
    private final int TARGET_REFRESH_TICKS;
    private static final double ROTATION_SMOOTHNESS = 0.15;
    private static final float MAX_YAW_CHANGE = 7.5F;
    private static final int TAKEOFF_CHECK_INTERVAL = BddUtil.secondsToTicks(3);
	private static final int MIN_GROUND_TIME = BddUtil.secondsToTicks(5);
	private static final float TAKEOFF_CHANCE = 0.01F;
	private static final double TAKEOFF_JUMP_HEIGHT = 5.0;
    private static final double TAKEOFF_VEL_FUDGE = 1.18;
	private static final double TAKEOFF_XZ_DAMP = 0.35;
	/**
	 * Counts down once per start call, and a takeoff can only begin once it reaches zero.
	 */
	private int takeoffCooldown = 0;
    private int groundTime = 0;
    /**
     * While true, start hands every call to handleJumpTakeoff and skips wandering. The launch
     * fields are set in beginJumpTakeoff and reset in stop.
     */
    private boolean launchingTakeoff = false;
	private double launchStartY = 0.0;
	private double launchTargetY = 0.0;
	private int launchTimeout = 0;
	private static final int TAKEOFF_TIMEOUT_TICKS = 40;

    public WanderingBehavior() {
        this.TARGET_REFRESH_TICKS = random.nextInt(
                BddUtil.secondsToTicks(7),
                BddUtil.secondsToTicks(14)
        );
    }

    @Override
    public boolean canStart(BddDragon dragon, Level level) {
        AABB searchBox = dragon.getBoundingBox().inflate(FOOD_SEARCH_RADIUS);
        // The inflated box is a cube, so the squared-distance check of 256 (16 squared) trims its
        // corners down to a 16-block sphere.
        boolean foodNearby = level.getEntitiesOfClass(
                ItemEntity.class,
                searchBox,
                (item) -> item.isAlive() && dragon.isFood(item.getItem())
        ).stream().anyMatch((item) -> dragon.distanceToSqr(item) <= 256.0);

        return !foodNearby
                && dragon.isDragonWandering()
                && !dragon.isFlying()
                && !dragon.isArmed()
                && dragon.getTarget() == null
                && dragon.canMove()
                && !dragon.isTamingProcessStarted();
    }

	@Override
	public void start(BddDragon dragon, Level level) {
		// 地表判定と連続滞在時間の更新
		if (dragon.isFlying()) {
			this.groundTime = 0;
		} else {
			// Any call spent off the ground resets the streak, so MIN_GROUND_TIME needs 5 seconds
			// of unbroken standing.
			this.groundTime = dragon.onGround() ? (this.groundTime + 1) : 0;
		}

		// 離陸クールダウン
		if (takeoffCooldown > 0) takeoffCooldown--;

		// すでにジャンプ離陸中なら、それを優先
		if (launchingTakeoff) {
			handleJumpTakeoff(dragon, level);
			return;
		}

		// 条件: 未飛行、canFly、十分な地表滞在、クールダウン無し、
		//    低確率抽選（呼び出しごとに1%）→OKなら“ジャンプ型離陸”を開始
		if (!dragon.isFlying()
				&& dragon.canFly()
				&& dragon.onGround()
				&& this.groundTime >= MIN_GROUND_TIME
				&& takeoffCooldown == 0
				&& dragon.random.nextFloat() < TAKEOFF_CHANCE
				&& !isOnHazardousEdge(dragon, level)
				&& dragon.hasHeadroom(level, dragon.blockPosition(), 6)
				&& !dragon.isPostDismountCooldownActive()) {

			beginJumpTakeoff(dragon, level);
			// The next takeoff roll waits 3 seconds plus up to 2 random seconds.
			takeoffCooldown = TAKEOFF_CHECK_INTERVAL + dragon.random.nextInt(BddUtil.secondsToTicks(2));
			return;
		}

		// 通常の徘徊処理
		if (this.ticksUntilNewTarget > 0) {
			this.ticksUntilNewTarget--;
		}

		// A new target is chosen when there is none, when the refresh interval has run out, or
		// when navigation has finished the current path.
		if (dragon.targetPosition == null || ticksUntilNewTarget <= 0 || dragon.getNavigation().isDone()) {
			selectRandomTarget(dragon, level);
			this.ticksUntilNewTarget = TARGET_REFRESH_TICKS;
		}

		if (dragon.targetPosition != null) {
			moveToTarget(dragon, level);
		}
	}

	@Override
    public void stop(BddDragon dragon, Level level) {
        dragon.getNavigation().stop();
        // Drops vertical velocity but keeps horizontal momentum.
        dragon.setDeltaMovement(dragon.getDeltaMovement().x, 0, dragon.getDeltaMovement().z);
        this.ticksUntilNewTarget = 0;
        dragon.targetPosition = null;
		this.launchingTakeoff = false;
		this.launchStartY = 0.0;
		this.launchTargetY = 0.0;
		this.launchTimeout = 0;
    }

	private void beginJumpTakeoff(BddDragon dragon, Level level) {
		this.launchingTakeoff = true;
		this.launchStartY = dragon.getY();
		// Capped two blocks under the build limit so the target height stays inside the world.
		this.launchTargetY = Math.min(this.launchStartY + TAKEOFF_JUMP_HEIGHT, level.getMaxBuildHeight() - 2);
		this.launchTimeout = TAKEOFF_TIMEOUT_TICKS;

		dragon.getNavigation().stop();
		dragon.targetPosition = null;

		// 地面ジャンプ：鉛直は {@link BddDragon#jumpFromGround()} で跳ね、既存の水平速度は減衰してジャンプ優先度を高める。
		dragon.jumpFromGround();

		// 必要な離陸初速(m/t)を sqrt(2*g*h) で算出（重力0.08想定）
		double g = 0.08;
		// This is v = sqrt(2gh) for a 5-block rise: sqrt(2 × 0.08 × 5) ≈ 0.894, times 1.18 ≈ 1.056
		// blocks per tick, extra to make up for drag.
		double desiredVy = Math.sqrt(2.0 * g * TAKEOFF_JUMP_HEIGHT) * TAKEOFF_VEL_FUDGE;

		// 現在のYと比較して大きい方を採用（すでに上向き速度があるならそのまま）
		var v = dragon.getDeltaMovement();
		// Horizontal speed is cut to 35% so the launch goes mostly straight up. An existing upward
		// speed larger than desiredVy is kept.
		dragon.setDeltaMovement(v.x * TAKEOFF_XZ_DAMP, Math.max(v.y, desiredVy), v.z * TAKEOFF_XZ_DAMP);
	}

	private void handleJumpTakeoff(BddDragon dragon, Level level) {
		// 飛行不可になるか、目標高度に到達したら終了
		if (!dragon.canFly()) {
			this.launchingTakeoff = false;
			return;
		}
		// A 0.1-block tolerance counts a near miss as arrival. Flying is only switched on if the
		// dragon is actually airborne.
		if (dragon.getY() >= this.launchTargetY - 0.1) {
			if (!dragon.onGround()) {
				dragon.setFlying(true);
			}
			this.launchingTakeoff = false;
			return;
		}

		// Apex detection: the dragon is airborne, no longer rising, and more than half a block
		// above its start, so it has stalled below the target.
		if (!dragon.onGround() && dragon.getDeltaMovement().y <= 0.0 && dragon.getY() > this.launchStartY + 0.5) {
			// 上昇終了（頭打ち）→ここで飛行モードへ
			dragon.setFlying(true);
			this.launchingTakeoff = false;
			return;
		}

		// Post-decrement: starting from 40, the check fails for values 40 to 1 and passes at 0.
		// The launch therefore ends on the 41st handled call if nothing else ended it first.
		if (this.launchTimeout-- <= 0) {
			// タイムアウト: 空中なら飛行モードへ、既に地表ならそのまま飛ばさない
			if (!dragon.onGround()) {
				dragon.setFlying(true);
			}
			this.launchingTakeoff = false;
		}
	}

    private void selectRandomTarget(BddDragon dragon, Level level) {
        // Without a restriction there is no area to sample from. The target stays null,
        // moveToTarget is skipped, and the next call tries again.
        if(!dragon.hasRestriction()) {
            dragon.targetPosition = null;
            return;
        }

        BlockPos restrictCenter = dragon.getRestrictCenter();
        float restrictRadius = dragon.getRestrictRadius();

        BlockPos targetPos = null;
        for (int tryCount = 0; tryCount < MAX_TARGET_TRIES; tryCount++) {
            // 範囲内からランダムに座標を選択
            double angle = dragon.random.nextDouble() * 2 * Math.PI;
            // Taking the square root of a uniform value spreads points evenly over the disc's area
            // instead of bunching them near the center.
            double radius = Math.sqrt(dragon.random.nextDouble()) * restrictRadius;
            double offsetX = radius * Math.cos(angle);
            double offsetZ = radius * Math.sin(angle);
            double offsetY = 0;

            double targetX = restrictCenter.getX() + offsetX;
            // offsetY is always zero, so sampling starts at the restriction center's height.
            double targetY = restrictCenter.getY() + offsetY;
            double targetZ = restrictCenter.getZ() + offsetZ;

            // 高さをワールドの範囲内に制限
            targetY = Mth.clamp(targetY, level.getMinBuildHeight() + 1, level.getMaxBuildHeight() - 1);

            // 地面までの高さを調整
            BlockPos groundPos = new BlockPos((int) targetX, (int) targetY, (int) targetZ);
            // Walks down through air until the block below is solid or the world bottom is
            // reached, so the candidate sits on the ground.
            while (groundPos.getY() > level.getMinBuildHeight() && level.getBlockState(groundPos.below()).isAir()) {
                groundPos = groundPos.below();
            }

            // 地面が存在し、安全な場所か確認
            if (isValidTarget(level, groundPos, dragon)) {
                // パスが有効か確認
                Path path = dragon.getNavigation().createPath(groundPos, 1);
                // The first candidate that is valid and fully reachable wins. If all 20 tries
                // fail, the target becomes null.
                if (path != null && path.canReach()) {
                    targetPos = groundPos;
                    break;
                }
            }
        }

        // 有効なターゲットが見つからない場合は null になる
        dragon.targetPosition = targetPos;
    }

    private void moveToTarget(BddDragon dragon, Level level) {
        if (dragon.targetPosition == null) {
            return;
        }

        // パスを作成
        Path path = dragon.getNavigation().createPath(dragon.targetPosition, 1);
        if (path != null && path.canReach()) {
            // パスに沿って移動
            dragon.getNavigation().moveTo(path, dragon.getSpeed() * 7F);

            Vec3 targetVec = new Vec3(
                    dragon.targetPosition.getX() + 0.5 - dragon.getX(),
                    0,
                    dragon.targetPosition.getZ() + 0.5 - dragon.getZ()
            );

            if (targetVec.lengthSqr() > 0.01) {
                // atan2 gives the angle from the +X axis. Subtracting 90° converts it to the
                // game's yaw convention, where 0 faces +Z.
                float targetYaw = (float) (Mth.atan2(targetVec.z, targetVec.x)
                        * (180.0 / Math.PI) - 90.0);
                float currentYaw = dragon.getYRot();

                float deltaYaw = Mth.wrapDegrees(targetYaw - currentYaw);

                deltaYaw = Mth.clamp(deltaYaw, -MAX_YAW_CHANGE, MAX_YAW_CHANGE);

                // The turn is clamped to ±7.5° and then scaled by 0.15, so each call turns at most
                // 1.125°. For a target 90° to the side, the turn is 90 → clamped to 7.5 → 1.125°.
                float smoothedYaw = currentYaw + (deltaYaw * (float) ROTATION_SMOOTHNESS);

                dragon.setYRot(smoothedYaw);
            }

            // The edge check runs after moveTo. When it trips, the dragon stops, its horizontal
            // speed is halved and the target is dropped, so a new one is chosen next call.
            if(isOnHazardousEdge(dragon, level)) {
                dragon.getNavigation().stop();
                dragon.setDeltaMovement(dragon.getDeltaMovement().x * 0.5,
                        0, dragon.getDeltaMovement().z * 0.5);
                dragon.targetPosition = null;
            }
        } else {
            dragon.targetPosition = null;
        }
    }

    private boolean isValidTarget(Level level, BlockPos pos, BddDragon dragon) {
        if (!dragon.getNavigation().isStableDestination(pos)) {
            return false;
        }

        BlockPos below = pos.below();
        // Any fluid, not just water, directly beneath the landing block rejects the spot.
        if (!level.getFluidState(below).isEmpty()){
            return false;
        }

        // Scans a 5×5 area at the level beneath the target and rejects the spot if water is found
        // within 2 blocks horizontally.
        for (int dx = -WATER_AVOID_RADIUS; dx <= WATER_AVOID_RADIUS; dx++) {
            for (int dz = -WATER_AVOID_RADIUS; dz <= WATER_AVOID_RADIUS; dz++) {
                BlockPos checkPos = below.offset(dx, 0, dz);
                if (level.getFluidState(checkPos).is(FluidTags.WATER)) {
                    return false;
                }
            }
        }

        return true;
    }

    private boolean isOnHazardousEdge(BddDragon dragon, Level level) {
        Vec3 movement = dragon.getDeltaMovement();
        // A squared length under 0.01 means a speed under 0.1 blocks per tick, which is treated as
        // standing still, so the check never blocks a takeoff from rest.
        if (movement.lengthSqr() < 0.01) {
            return false;
        }

        // The probe is one unit along the full 3D velocity, but the Y from this point is
        // discarded. Vertical motion therefore shortens how far ahead the probe reaches
        // horizontally.
        Vec3 pos = dragon.position().add(movement.normalize().scale(1.0));
        BlockPos aheadPos = new BlockPos(
                Mth.floor(pos.x),
                Mth.floor(dragon.getY()),
                Mth.floor(pos.z)
        );

        BlockPos belowAhead = aheadPos.below();
        // Air or water under the probed block counts as a hazard. Other fluids and solid drops are
        // not tested here.
        return level.getBlockState(belowAhead).isAir() ||
                level.getFluidState(belowAhead).is(FluidTags.WATER);
    }
}
