/*
 * Makes a hungry dragon chase and strike the nearest living entity tagged TagRegistry.PREY inside
 * a box around it. canStart runs the search only when hunger is at or below
 * BddBaseDragon.MIN_HUNGER and the dragon can move, and stores the result in targetPrey. start
 * then either deals damage equal to getPower when within attack range or paths toward the prey,
 * and calls onFoodEaten when a hit leaves the prey dead. Because targetPrey lives in the instance,
 * canStart must run before start on the same instance.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.TagRegistry;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

public class HuntingBehavior implements DragonBehavior<BddDragon> {
	private static final double SEARCH_RADIUS = 16.0; // Range to search for prey (in blocks)
	/**
	 * Compared as a square, 2.2 * 2.2 = 4.84, against the value from method_5858.
	 */
	private static final double ATTACK_DISTANCE = 2.2; // Distance to be considered close enough to attack
	/**
	 * Overwritten on each canStart that runs the search, so the target can switch to whichever
	 * prey is closest at that moment.
	 */
	private class_1309 targetPrey = null;

	@Override
	public boolean canStart(BddDragon dragon, class_1937 level) {
		boolean canMove = dragon.canMove();
		int currentHunger = dragon.getHunger();
		// The test is at-or-below, so a dragon whose hunger equals MIN_HUNGER already hunts.
		boolean isHungryEnoughToHunt = currentHunger <= BddBaseDragon.MIN_HUNGER;

		// Logs at INFO on every call, whether or not hunting begins.
		BaseLogger.log(BaseLogLevel.INFO, "HuntingBehavior: Dragon Hunger: " + currentHunger + ", MIN_HUNGER: "
				+ BddBaseDragon.MIN_HUNGER + ", CanMove: " + canMove + ", IsHungryEnoughToHunt: "
				+ isHungryEnoughToHunt);

		// Check if the dragon is hungry enough to hunt and can move
		if (isHungryEnoughToHunt && canMove) {
			targetPrey = findClosestPrey(dragon, level);
			BaseLogger.log(BaseLogLevel.INFO, "HuntingBehavior: Target Prey found: "
					+ (targetPrey != null ? targetPrey.method_5477().getString() : "None"));
			// A null result short-circuits to false before method_5805 is reached.
			return targetPrey != null && targetPrey.method_5805();
		}
		return false;
	}

	@Override
	public void start(BddDragon dragon, class_1937 level) {
		// A target that died or was cleared between canStart and start drops to the else branch,
		// which clears all targeting.
		if (targetPrey != null && targetPrey.method_5805()) {
			dragon.method_5980(targetPrey);
			double distanceToPreySqr = dragon.method_5858(targetPrey);

			if (distanceToPreySqr <= ATTACK_DISTANCE * ATTACK_DISTANCE) { // Use squared distance for efficiency
				float damage = dragon.getPower();
				// The damage source comes from level.method_48963().method_48812 with the dragon;
				// liveness is checked right after the hit so a killing blow ends the hunt in the
				// same call.
				targetPrey.method_5643(level.method_48963().method_48812(dragon), damage);
	            BaseLogger.log(BaseLogLevel.INFO, "Dragon attacked prey: " + targetPrey.method_5477().getString() + " for " + damage + " damage at position: " + targetPrey.method_19538());
	            if (!targetPrey.method_5805()) {
	            	// onFoodEaten runs only on the call whose hit leaves the prey dead; prey that
	            	// dies any other way ends the hunt through the else branch without it.
	            	dragon.onFoodEaten();
	                targetPrey = null; // Prey is dead, clear target
	                dragon.method_5980(null);
	                dragon.method_5942().method_6340(); // Stop movement/attack
	                dragon.method_5728(false); // Stop aggressive animation
	            	BaseLogger.log(BaseLogLevel.INFO, "Prey killed, clearing target");
	            } else {
	            	// A surviving prey leaves the dragon halted with method_5728 set false until
	            	// the next start call either strikes again or, if the prey moved out of range,
	            	// resumes pathing.
	            	dragon.method_5942().method_6340(); // Stop movement while attacking
		            dragon.method_18799(class_243.field_1353);
		            dragon.method_5728(false); // Reset aggressive animation
	            }
			} else {
				// Move towards the prey
		    	class_243 preyPos = targetPrey.method_19538().method_1031(0, 0.25, 0);
				// The move target is the prey position raised by 0.25. Speed is method_49484
				// unscaled only when the dragon can fly and getAltitude exceeds 5; otherwise it is
				// eight times method_6029, so at an altitude of exactly 5 the second branch is
				// taken.
				double speed = (dragon.isAbleToFly() && dragon.getAltitude() > 5) ? dragon.method_49484()
						: dragon.method_6029() * 8;
				dragon.method_5728(true); // Activate aggressive animation
				if (dragon.isAbleToFly() && dragon.getAltitude() > 5) {
					dragon.setFlying(true);
					dragon.method_5942().method_6337(preyPos.field_1352, preyPos.field_1351, preyPos.field_1350, speed);
				} else {
					dragon.setFlying(false);
					dragon.method_5942().method_6337(preyPos.field_1352, preyPos.field_1351, preyPos.field_1350, speed);
				}
	            BaseLogger.log(BaseLogLevel.INFO, "Dragon moving to prey: " + targetPrey.method_5477().getString() + " at position: " + preyPos + ", distance: " + Math.sqrt(distanceToPreySqr));
			}
		} else {
			// No more prey found or prey died, stop hunting
			targetPrey = null;
            dragon.method_5980(null);
			dragon.method_5942().method_6340(); // Stop movement/attack
			dragon.method_5728(false); // Stop aggressive animation
            BaseLogger.log(BaseLogLevel.INFO, "No valid prey found, stopping hunting");
		}
	}

	@Override
	public void stop(BddDragon dragon, class_1937 level) {
		// Mirrors the end-of-hunt branch in start, but also passes class_243.field_1353 to
		// method_18799 and sets flying false, whatever the dragon was doing before.
		dragon.method_5980(null); // Clear target
		targetPrey = null;
		dragon.method_5942().method_6340();
		dragon.method_18799(class_243.field_1353); // Ensure full stop
		dragon.setFlying(false);
		dragon.method_5728(false); // Ensure aggressive animation is stopped
	}

	private class_1309 findClosestPrey(BddDragon dragon, class_1937 level) {
		// The box is method_5829 of the dragon expanded through method_1014 by SEARCH_RADIUS; the
		// filter below drops dead entities, untagged ones and the dragon itself.
		class_238 searchBox = dragon.method_5829().method_1014(SEARCH_RADIUS);

		List<class_1309> preyEntities = level.method_8390(
				class_1309.class,
				searchBox,
				entity -> entity.method_5805() && entity.method_5864().method_20210(TagRegistry.PREY) && entity != dragon // Don't target
																									// self
		);

		// An empty list yields null, which canStart treats as nothing to hunt.
		return preyEntities.stream().min(Comparator.comparingDouble(dragon::method_5858)).orElse(null);
	}
}
