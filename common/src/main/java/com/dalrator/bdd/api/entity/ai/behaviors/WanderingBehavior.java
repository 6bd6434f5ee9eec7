package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.util.BddUtil;

import java.util.List;
import java.util.Random;

import net.minecraft.class_11;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_3532;

public class WanderingBehavior implements DragonBehavior<BddDragon> {
	/**
	 * One Random is shared by every instance. Each instance gets its own fixed refresh interval
	 * from it.
	 */
	public static Random random = new Random();
	
	// Search Configuration.
	private static final double FOOD_SEARCH_RADIUS = 16.0;
	private static final int WATER_AVOID_RADIUS = 2;
	
	private static final int MAX_TARGET_TRIES = 20;
	
	// AI Control Parameters
	private static final double ROTATION_SMOOTHNESS = 0.15;
	private static final float MAX_YAW_CHANGE = 7.5f;
	
	// Takeoff Configuration Constants.
	private static final int TAKEOFF_CHECK_INTERVAL = BddUtil.secondsToTicks(3);
	private static final int MIN_GROUND_TIME = BddUtil.secondsToTicks(5);
	private static final float TAKEOFF_CHANCE = 0.01F;
	private static final double TAKEOFF_JUMP_HEIGHT = 5.0;
	private static final double TAKEOFF_VEL_FUDGE = 1.18;
	private static final double TAKEOFF_XZ_DAMP = 0.35;
	private static final int TAKEOFF_TIMEOUT_TICKS = 40;
	
	// Target Refresh Timer.
	private final int TARGET_REFRESH_TICKS;
	private int ticksUntilNewTarget = 0;
	
	// Field State Variables.
	private int takeoffCooldown = 0;
	private int groundTime = 0;
	private boolean launchingTakeoff = false;
	private double launchStartY = 0.0;
	private double launchTargetY = 0.0;
	private int launchTimeout = 0;
	
	public WanderingBehavior() {
		this.TARGET_REFRESH_TICKS = random.nextInt(
			BddUtil.secondsToTicks(7), BddUtil.secondsToTicks(14)
		);
	}
	
	@Override
	public boolean canStart(BddDragon dragon, class_1937 level) {
		// Checks for food within a defined radius.
		class_238 searchArea = dragon.method_5829().method_1014(FOOD_SEARCH_RADIUS);
		
		List<class_1542> foodItems = level.method_8390(
			class_1542.class,
			searchArea,
			itemEntity ->
				itemEntity.method_5805() && dragon.method_6481(itemEntity.method_6983())
		);
		
		// Determines if any items found are within the squared distance threshold.
		boolean hasFood = foodItems.stream()
			.anyMatch(item -> dragon.method_5858(item) <= 256);
		
		/* Conditions for wandering.
			- No food is nearby.
			- The dragon is flagged to wander.
			- The dragon is on the ground (not flying).
			- The dragon is unarmed.
			- The dragon does not have a target.
			- The dragon is allowed to move.
			- Taming process is not currently active.
		*/
		return !hasFood
			&& dragon.isDragonWandering()
			&& !dragon.isFlying()
			&& !dragon.isArmed()
			&& dragon.method_5968() == null
			&& dragon.canMove()
			&& !dragon.isTamingProcessStarted();
	}
	
	@Override
	public void start(BddDragon dragon, class_1937 level) {
		if (dragon.isFlying()) {
			groundTime = 0;
		}
		else {
			groundTime = dragon.method_24828() ? (groundTime + 1) : 0;
		}
		
		// The cooldown keeps counting down during a launch. It also survives stop, like
		// groundTime.
		if (takeoffCooldown > 0) takeoffCooldown--;
		
		// Handles the dragon's jump-takeoff if one is in progress.
		if (launchingTakeoff) {
			handleJumpTakeoff(dragon, level);
			// While a launch is in progress, no wandering target is chosen or followed.
			return;
		}
		
		// If conditions are met, randomly decide to initiate a takeoff.
		if (
			!dragon.isFlying()
			&& dragon.canFly()
			&& dragon.method_24828()
			&& groundTime >= MIN_GROUND_TIME
			&& takeoffCooldown == 0
			&& dragon.random.nextFloat() < TAKEOFF_CHANCE
			&& !isOnHazardousEdge(dragon, level)
			&& dragon.hasHeadroom(level, dragon.method_24515(), 6) // Ensure enough vertical space to take off.
			&& !dragon.isPostDismountCooldownActive()
		) {
			beginJumpTakeoff(dragon, level);
			// The cooldown is the check interval plus up to 2 more random seconds, so takeoff
			// attempts do not line up.
			takeoffCooldown = TAKEOFF_CHECK_INTERVAL + dragon.random.nextInt(BddUtil.secondsToTicks(2));
			return;
		}
		
		// Handles target generation and selection logic for ground movement.
		if (ticksUntilNewTarget > 0) ticksUntilNewTarget--;
		
		if (
			dragon.targetPosition == null
			|| ticksUntilNewTarget <= 0
			|| dragon.method_5942().method_6357()
		) {
			selectRandomTarget(dragon, level);
			// The timer is reset even when no target was found. A null target still forces a new
			// search on the next call.
			ticksUntilNewTarget = TARGET_REFRESH_TICKS;
		}
		
		if (dragon.targetPosition != null) {
			moveToTarget(dragon, level);
		}
	}
	
	@Override
	public void stop(BddDragon dragon, class_1937 level) {
		// Resets the dragon's state when the behavior ends.
		dragon.method_5942().method_6340();
		// Only vertical motion is zeroed, and horizontal momentum carries on.
		dragon.method_18800(dragon.method_18798().field_1352, 0, dragon.method_18798().field_1350);
		ticksUntilNewTarget = 0;
		dragon.targetPosition = null;
		
		// Clearing the launch here means a takeoff cut short by stop is never resumed.
		launchingTakeoff = false;
		launchStartY = launchTargetY = 0.0;
		launchTimeout = 0;
	}
	
	/**
	 * Initiates a ground-based "jump" takeoff.
	 */
	private void beginJumpTakeoff(BddDragon dragon, class_1937 level) {
		launchingTakeoff = true;
		
		launchStartY = dragon.method_23318();
		// The target height is capped two blocks under the world top.
		launchTargetY = Math.min(
			launchStartY + TAKEOFF_JUMP_HEIGHT,
			level.method_31600() - 2
		);
		launchTimeout = TAKEOFF_TIMEOUT_TICKS;
		
		dragon.method_5942().method_6340();
		dragon.targetPosition = null;
		
		dragon.method_6043();
		
		// Calculates the necessary vertical velocity to reach the target jump height.
		double gravity = 0.08;
		// With gravity 0.08 and a 5-block jump, sqrt(2 × 0.08 × 5) ≈ 0.894, and the 1.18 factor
		// lifts it to about 1.056 per tick. The extra margin makes up for drag, so the peak can
		// reach launchTargetY.
		double desiredVy = Math.sqrt(2 * gravity * TAKEOFF_JUMP_HEIGHT) * TAKEOFF_VEL_FUDGE;
		
		// Applies upward velocity and dampens lateral momentum.
		class_243 v = dragon.method_18798();
		dragon.method_18800(
			v.field_1352 * TAKEOFF_XZ_DAMP,
			Math.max(v.field_1351, desiredVy),
			v.field_1350 * TAKEOFF_XZ_DAMP
		);
	}
	
	/**
	 * Manages the state of the ongoing jump takeoff.
	 */
	private void handleJumpTakeoff(BddDragon dragon, class_1937 level) {
		// Aborts the takeoff if the dragon can no longer fly.
		if (!dragon.canFly()) {
			launchingTakeoff = false;
			return;
		}
		
		// Switches to flying mode once the target height is reached.
		if (dragon.method_23318() >= launchTargetY - 0.1) {
			// If the height is reached while still touching the ground, the launch just ends and
			// flying stays off.
			if (!dragon.method_24828()) dragon.setFlying(true);
			launchingTakeoff = false;
			return;
		}
		
		// If the jump starts to descend, switches to flying to prevent falling.
		if (
			!dragon.method_24828()
			&& dragon.method_18798().field_1351 <= 0.0
			&& dragon.method_23318() > launchStartY + 0.5
		) {
			dragon.setFlying(true);
			launchingTakeoff = false;
			return;
		}
		
		// If the takeoff times out, switches to flying when airborne.
		if (launchTimeout-- <= 0) {
			if (!dragon.method_24828()) dragon.setFlying(true);
			launchingTakeoff = false;
		}
	}
	
	/**
	 * Selects a random, valid ground target within the home area.
	 */
	private void selectRandomTarget(BddDragon dragon, class_1937 level) {
		if (!dragon.method_18410()) {
			dragon.targetPosition = null;
			return;
		}
		
		class_2338 restrictCenter = dragon.method_18412();
		float restrictRadius = dragon.method_18413();
		
		class_2338 targetPos = null;
		for (int tryCount = 0; tryCount < MAX_TARGET_TRIES; tryCount++) {
			// Generates a random angle and distance to create a point within a circle (square root for uniform distribution).
			double angle = dragon.random.nextDouble() * 2.0 * Math.PI;
			double radius = Math.sqrt(dragon.random.nextDouble()) * restrictRadius;
			double offsetX = radius * Math.cos(angle);
			double offsetZ = radius * Math.sin(angle);
			double offsetY = 0;
			
			double targetX = restrictCenter.method_10263() + offsetX;
			double targetY = restrictCenter.method_10264() + offsetY;
			double targetZ = restrictCenter.method_10260() + offsetZ;
			
			// Clamps the vertical position to the world's top and bottom limits.
			targetY = class_3532.method_15350(
				targetY,
				level.method_31607() + 1,
				level.method_31600() - 1
			);
			
			// Finds the ground level at the target X/Z coordinates.
			class_2338 groundPos = new class_2338((int)targetX, (int)targetY, (int)targetZ);
			// Steps down while the block below is air, stopping at the world bottom, so the target
			// rests on the first solid block.
			while (
				groundPos.method_10264() > level.method_31607()
				&& level.method_8320(groundPos.method_10074()).method_26215()
			) {
				groundPos = groundPos.method_10074();
			}
			
			// Validates the generated target position for navigation and suitability.
			if (isValidTarget(level, groundPos, dragon)) {
				class_11 path = dragon.method_5942().method_6348(groundPos, 1);
				if (path != null && path.method_21655()) {
					targetPos = groundPos;
					break;
				}
			}
		}
		
		// Stays null if all 20 tries fail.
		dragon.targetPosition = targetPos;
	}
	
	/**
	 * Navigates the dragon toward its current `targetPosition`.
	 */
	private void moveToTarget(BddDragon dragon, class_1937 level) {
		if (dragon.targetPosition == null) return;
		
		class_11 path = dragon.method_5942().method_6348(dragon.targetPosition, 1);
		
		if (
			path == null
			|| !path.method_21655()
		) {
			dragon.targetPosition = null;
			return;
		}
		
		dragon.method_5942().method_6334(
			path,
			dragon.method_6029() * 7f
		);
		
		// --- Rotates dragon towards the target position (horizontal only) ---
		class_243 directionToTarget = new class_243(
			dragon.targetPosition.method_10263() + 0.5 - dragon.method_23317(),
			0,
			dragon.targetPosition.method_10260() + 0.5 - dragon.method_23321()
		);
		
		// Skips turning within about 0.1 blocks of the block centre, where the angle is unstable.
		if (directionToTarget.method_1027() > 0.01) {
			// atan2(z, x) minus 90 degrees converts to yaw, so a target straight along +Z gives
			// atan2(1, 0) = 90, which becomes yaw 0.
			float targetYaw = (float)(
				class_3532.method_15349(
					directionToTarget.field_1350,
					directionToTarget.field_1352
				) * (180 / Math.PI) - 90.0
			);
			
			float currentYaw = dragon.method_36454();
			// Wrapping the difference before clamping makes the dragon turn the short way round,
			// e.g. 170 to -170 becomes +20 rather than -340.
			float deltaYaw = class_3532.method_15393(targetYaw - currentYaw);
			float limitedDelta = class_3532.method_15363(
				deltaYaw,
				-MAX_YAW_CHANGE,
				MAX_YAW_CHANGE
			);
			
			// The turn is clamped to 7.5 degrees and then scaled by 0.15, so the dragon turns at
			// most about 1.125 degrees per call.
			float smoothedYaw = currentYaw + limitedDelta * (float)ROTATION_SMOOTHNESS;
			dragon.method_36456(smoothedYaw);
		}
		
		// Aborts movement if the dragon is on a hazardous edge.
		if (isOnHazardousEdge(dragon, level)) {
			dragon.method_5942().method_6340();
			
			dragon.method_18800(dragon.method_18798().field_1352 * 0.5, 0, dragon.method_18798().field_1350 * 0.5);
			dragon.targetPosition = null;
		}
	}
	
	/**
	 * Checks if a potential target position is valid for the dragon.
	 */
	private boolean isValidTarget(class_1937 level, class_2338 pos, BddDragon dragon) {
		if (!dragon.method_5942().method_6333(pos)) return false;
		
		class_2338 below = pos.method_10074();
		if (!level.method_8316(below).method_15769()) return false;
		
		// Avoids targets with water nearby.
		for (int dx = -WATER_AVOID_RADIUS; dx <= WATER_AVOID_RADIUS; dx++) {
			for (int dz = -WATER_AVOID_RADIUS; dz <= WATER_AVOID_RADIUS; dz++) {
				class_2338 checkPos = below.method_10069(dx, 0, dz);
				if (level.method_8316(checkPos).method_15767(class_3486.field_15517)) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Checks if the dragon is about to step over a drop or into water.
	 */
	private boolean isOnHazardousEdge(BddDragon dragon, class_1937 level) {
		class_243 velocity = dragon.method_18798();
		// Slow or still dragons, with speed under 0.1, are never treated as being at an edge. This
		// also avoids normalizing a zero vector.
		if (velocity.method_1027() < 0.01) return false;
		
		// Checks the block in the direction of movement.
		class_243 movementDir = velocity.method_1029();
		// Looks one block ahead in the direction of travel.
		class_243 nextPos = dragon.method_19538().method_1019(movementDir.method_1021(1.0));
		
		class_2338 checkPos = new class_2338(
			class_3532.method_15357(nextPos.field_1352),
			class_3532.method_15357(dragon.method_23318()),
			class_3532.method_15357(nextPos.field_1350)
		);
		
		// A path is hazardous if it leads to air (a drop) or water.
		return (
			level.method_8320(checkPos.method_10074()).method_26215()
			|| level.method_8316(checkPos.method_10074()).method_15767(class_3486.field_15517)
		);
	}
}
