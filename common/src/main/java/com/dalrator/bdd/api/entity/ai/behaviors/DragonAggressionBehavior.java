/*
 * Makes a dragon chase and bite the nearest living player who is neither a spectator nor in
 * creative mode, within a box around the dragon. canStart picks that player and stores it in a
 * field, and start then acts on the stored player on each call: it bites when close and walks or
 * flies toward the player otherwise. stop clears the target, navigation, movement, flight and the
 * bite cooldown. The target and the cooldown are instance state shared across these calls, so
 * start only chases after canStart has found a player.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;

import java.util.Comparator;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

public class DragonAggressionBehavior implements DragonBehavior<BddDragon> {
    /**
     * inflate grows the box by this much on each side, so the search area is a cube, not a sphere.
     */
    private static final double SEARCH_RADIUS = 16.0; // Range to find survival players
    /**
     * Squared before comparing with distanceToSqr, so in-range means a squared distance of 9.0 or
     * less, with no square root needed.
     */
    private static final double BITE_DISTANCE = 3.0; // Distance to trigger bite
    private static final int BITE_COOLDOWN_TICKS = 20; // Cooldown between bites (1 second)

    private Player targetPlayer = null;
    private int biteCooldown = 0;

    @Override
    public boolean canStart(BddDragon dragon, Level level) {
        // Returning here leaves targetPlayer holding whatever an earlier call stored.
        if (!dragon.canMove() ||  !dragon.isArmed()) return false;
        // Find the closest player in survival mode
        targetPlayer = findClosestSurvivalPlayer(dragon, level);
        return targetPlayer != null && targetPlayer.isAlive() && !targetPlayer.isSpectator() && !targetPlayer.isCreative();
    }

    @Override
    public void start(BddDragon dragon, Level level) {
        if (level.isClientSide()) return; // Server-side only

        // Verify target is still valid and dragon is still armed
        if (targetPlayer == null || !targetPlayer.isAlive() || targetPlayer.isSpectator() || targetPlayer.isCreative() || !dragon.isArmed()) {
            targetPlayer = null;
            dragon.setTarget(null);
            dragon.getNavigation().stop();
            biteCooldown = 0;
            BaseLogger.log(BaseLogLevel.INFO, "No valid armed player found or isArmed() false, stopping aggression");
            return;
        }

        dragon.setTarget(targetPlayer);
        double distanceSqr = dragon.distanceToSqr(targetPlayer);

        // Look at the player's face
        dragon.getLookControl().setLookAt(targetPlayer.getX(), targetPlayer.getEyeY(), targetPlayer.getZ(), 30.0F, 30.0F);
        BaseLogger.log(BaseLogLevel.INFO, "Dragon looking at player: " + targetPlayer.getName().getString() + " at position: " + targetPlayer.position());

        if (distanceSqr <= BITE_DISTANCE * BITE_DISTANCE) {
            // Within bite distance, trigger bite animation and idle (no movement)
            if (biteCooldown <= 0) {
                // Trace: with the cooldown at 0, a bite fires and the cooldown becomes 20, and the
                // decrement below makes it 19. In range, the next bite then comes 20 calls later.
                dragon.triggerAnim("dragonAltAnimations", "bite");
                BaseLogger.log(BaseLogLevel.SUCCESS, "Dragon biting player: " + targetPlayer.getName().getString() + " at position: " + targetPlayer.position());
                biteCooldown = BITE_COOLDOWN_TICKS;
            }
            biteCooldown--;
            dragon.getNavigation().stop();
            dragon.setDeltaMovement(Vec3.ZERO);
        } else {
            // Move towards the player
            Vec3 targetPos = targetPlayer.position().add(0, 0.25, 0);
            // The flying speed applies only to a dragon that can fly and is above altitude 5;
            // otherwise the base speed is multiplied by 5.
            double speed = dragon.isAbleToFly() && dragon.getAltitude() > 5.0F ? dragon.getFlyingSpeed() : dragon.getSpeed() * 5.0;
            if (dragon.isAbleToFly() && dragon.getAltitude() > 5.0F) {
                dragon.setFlying(true);
                dragon.getNavigation().moveTo(targetPos.x, targetPos.y, targetPos.z, speed);
            } else {
                dragon.setFlying(false);
                dragon.getNavigation().moveTo(targetPos.x, targetPos.y, targetPos.z, speed);
            }
            // Clamped at zero, so the time spent chasing still uses up the cooldown, and a bite
            // can fire on the first call in range.
            biteCooldown = Math.max(0, biteCooldown - 1);
            BaseLogger.log(BaseLogLevel.INFO, "Dragon moving to armed player: " + targetPlayer.getName().getString() + " at position: " + targetPos + ", distance: " + Math.sqrt(distanceSqr));
        }
    }

    @Override
    public void stop(BddDragon dragon, Level level) {
        dragon.setTarget(null);
        targetPlayer = null;
        dragon.getNavigation().stop();
        dragon.setDeltaMovement(Vec3.ZERO);
        // Flight is cleared even when the dragon was flying during the chase.
        dragon.setFlying(false);
        biteCooldown = 0;
    }

    // Find the closest player in survival mode within SEARCH_RADIUS
    private Player findClosestSurvivalPlayer(BddDragon dragon, Level level) {
        AABB aabb = dragon.getBoundingBox().inflate(SEARCH_RADIUS);
        return level.getEntitiesOfClass(Player.class, aabb,
                        p -> p.isAlive() && !p.isSpectator() && !p.isCreative())
                .stream()
                .min(Comparator.comparingDouble(p -> dragon.distanceToSqr(p)))
                .orElse(null);
    }
}
