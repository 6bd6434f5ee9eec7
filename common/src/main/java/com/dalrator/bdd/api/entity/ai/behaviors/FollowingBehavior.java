/*
 * Steers a dragon toward the entity returned by method_35057, treated as its owner, once canStart
 * confirms that following is enabled, that this entity is a class_1657 for which method_7325 is
 * false, and that the dragon can move. Each start call measures the squared distance and the
 * height gap to the owner, then takes one of three paths. If the gap exceeds 10 blocks it flies
 * straight to the owner. While the follow hysteresis is off it holds still or hovers. Otherwise it
 * paths to the owner while updateVerticalState picks ascend, descend or neutral. The fields
 * followActive, vState and vHoldTicks carry state from one call to the next, so an instance is
 * tied to one dragon, and stop resets all three.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.util.BddUtil;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class FollowingBehavior implements DragonBehavior<BddDragon> {
    /**
     * Each start threshold is one block above its stop threshold so the vertical state does not
     * flip on every call when the gap hovers near one value; for example, a gap of 1.5 keeps
     * whichever of ASCEND or NEUTRAL is already current.
     */
    protected final double ASCEND_START = 2.0;   // enter ASCEND when playerY - dragonY >= 2
    protected final double ASCEND_STOP  = 1.0;   // stop ASCEND when playerY - dragonY <= 1
    protected final double DESCEND_START = 2.0;  // enter DESCEND when dragonY - playerY >= 2
    protected final double DESCEND_STOP  = 1.0;  // stop DESCEND when dragonY - playerY <= 1
    /**
     * Half of what BddUtil.secondsToTicks(1) returns, using integer division so an odd result
     * rounds down; if it returns 20 the hold is 10.
     */
    protected final int VSTATE_MIN_HOLD = BddUtil.secondsToTicks(1)/2;      // ticks to keep a vertical state once entered

// --- hover range ---
    protected final double FOLLOW_RADIUS_SQR = 10 * 10;      // range within which hovering is allowed

// --- hover Y stage ---
    protected final double HOVER_MIN_DISTANCE_SQR = 2 * 2;   // deadzone: too close -> no hover
    /**
     * Hover entry needs altitudeAboveOwner >= -0.5, but exit only triggers below -1.5, so a dragon
     * 1 block under its owner keeps whatever hover state it already has.
     */
    protected final double HOVER_START_BELOW = 0.5;          // enter hover if dragonY >= playerY - 0.5
    protected final double HOVER_STOP_BELOW  = 1.5;          // exit hover if dragonY < playerY - 1.5

// --- follow distances ---
    protected static final double FOLLOW_STOP_DISTANCE = 5.0;
    /**
     * Following turns off at 5.0 blocks or closer and turns back on only at 5.5 or farther; the
     * checks compare the squares, 25.0 and 30.25, against the squared value from method_5858 so no
     * square root is taken.
     */
    protected static final double FOLLOW_START_DISTANCE = 5.5;

    /** Precomputed squares */
    protected static final double FOLLOW_STOP_SQR  = FOLLOW_STOP_DISTANCE  * FOLLOW_STOP_DISTANCE;
    protected static final double FOLLOW_START_SQR = FOLLOW_START_DISTANCE * FOLLOW_START_DISTANCE;

    // --- state ---
    protected double lastPlayerY = 0.0;
    private enum VState { NEUTRAL, ASCEND, DESCEND }
    private VState vState = VState.NEUTRAL;
    protected int vHoldTicks = 0;
    /**
     * Starts true, so the first call tests the stop threshold; the hover and idle paths are
     * reachable only after it has turned false.
     */
    protected boolean followActive = true; // for horizontal hysteresis

    @Override
    public boolean canStart(BddDragon dragon, class_1937 level) {
        // The pattern variable both type-checks and binds the owner; a null owner fails
        // instanceof, so canStart returns false.
        return dragon.isDragonFollowing()
                && dragon.method_35057() instanceof class_1657 p
                && !p.method_7325()
                && dragon.canMove();
    }

    @Override
    public void start(BddDragon dragon, class_1937 level) {
        // A cast of null succeeds, so the null check below covers an owner that is gone by the
        // time start runs.
        class_1657 owner = (class_1657) dragon.method_35057();
        if (owner == null) {
            dragon.method_5942().method_6340();
            return;
        }

        // The squared distance is computed once and reused for the hysteresis, radius and hover
        // checks; yDiff is absolute, so the fly-to-owner branch fires whether the owner is far
        // above or far below.
        double distToOwnerSqr = dragon.method_5858(owner);
        double playerY = owner.method_23318();
        double dragonY = dragon.method_23318();
        double yDiff   = Math.abs(dragonY - playerY);
        boolean inRadius = distToOwnerSqr <= FOLLOW_RADIUS_SQR;

        // Horizontal hysteresis: stop following when close, resume once a bit farther away
        if (followActive) {
            // Example: at a squared distance of 27 (about 5.2 blocks) an active follow stays on
            // and an inactive one stays off, since 27 lies between 25 and 30.25.
            if (distToOwnerSqr <= FOLLOW_STOP_SQR) {
                followActive = false;
            }
        } else if (distToOwnerSqr >= FOLLOW_START_SQR) {
            followActive = true;
        }

        // ---------- FLY TO OWNER (large vertical gap) ----------
        if (yDiff > 10.0 && dragon.isAbleToFly()) {
            // The takeoff runs only when the dragon is not already flying: it calls method_6043,
            // sets flying, and zeroes both ticksSinceLanding and ticksSinceFlying.
            if (!dragon.isFlying()) {
                dragon.method_6043();
                dragon.setFlying(true);
                dragon.ticksSinceLanding = 0;
                dragon.ticksSinceFlying = 0;
            }
            dragon.setHovering(false);
            // This path passes method_49484 as the speed without the factor of 8 used in the
            // follow path, and it returns before the hover and vertical-state logic; followActive
            // has already been updated above.
            dragon.method_5942().method_6337(
                    owner.method_23317(),
                    owner.method_23318(),
                    owner.method_23321(),
                    dragon.method_49484()
            );
            // The int cast truncates toward zero, so a coordinate such as -3.7 becomes -3, not -4.
            dragon.targetPosition = new class_2338((int) owner.method_23317(), (int) owner.method_23318(), (int) owner.method_23321());
            lastPlayerY = playerY;
            return;
        }

        // ---------- HOVER LOGIC (close to owner) ----------
        boolean hovering = dragon.isHovering();
        double altitudeAboveOwner = dragonY - playerY;

        // Hovering needs the dragon already flying, within 10 blocks (squared 100) and farther
        // than 2 blocks (squared 4); for example, a squared distance of 16 qualifies and 3 does
        // not.
        boolean hoverEligible = dragon.isFlying()
                && inRadius
                && distToOwnerSqr > HOVER_MIN_DISTANCE_SQR;

        // While followActive is false, every path in this block returns: keep hovering, start
        // hovering, or idle. Each one calls method_6340 on method_5942, passes
        // class_243.field_1353 to method_18799, and clears targetPosition.
        if (!followActive) {
            // If currently hovering, decide whether to stay hovering or leave
            if (hovering) {
                // For example, an altitudeAboveOwner of -2 forces the exit, and -1 keeps hovering
                // as long as the dragon stays eligible.
                boolean forceExit = !hoverEligible || altitudeAboveOwner < -HOVER_STOP_BELOW;
                if (forceExit) {
                    dragon.setHovering(false);
                    // leaving without starting follow yet; we'll just idle
                    dragon.setGoingUp(false);
                    dragon.setDiving(false);
                    dragon.method_5942().method_6340();
                    dragon.method_18799(class_243.field_1353);
                    dragon.targetPosition = null;
                    lastPlayerY = playerY;
                    return;
                } else {
                    // stay hovering
                    dragon.setGoingUp(false);
                    dragon.setDiving(false);
                    dragon.method_5942().method_6340();
                    dragon.method_18799(class_243.field_1353);
                    dragon.targetPosition = null;
                    lastPlayerY = playerY;
                    return;
                }
            } else {
                // Not hovering: check if we should start hover
                if (hoverEligible && altitudeAboveOwner >= -HOVER_START_BELOW) {
                    // Entry example: an altitudeAboveOwner of -0.3 starts hovering, while -1.0
                    // falls through to the idle path below.
                    dragon.setHovering(true);
                    dragon.setFlying(true);
                    dragon.setGoingUp(false);
                    dragon.setDiving(false);
                    dragon.method_5942().method_6340();
                    dragon.method_18799(class_243.field_1353);
                    dragon.targetPosition = null;
                    lastPlayerY = playerY;
                    return;
                }
            }

            // Close to the owner and not hovering: idle
            dragon.setHovering(false);
            dragon.setGoingUp(false);
            dragon.setDiving(false);
            dragon.method_5942().method_6340();
            dragon.method_18799(class_243.field_1353);
            dragon.targetPosition = null;
            lastPlayerY = playerY;
            return;
        } else {
            // If followActive becomes true, ensure we are not still in hovering state
            dragon.setHovering(false);
        }

        // ---------- FOLLOW ACTIVE (hysteresis) ----------
        updateVerticalState(dragon, playerY - dragonY);

        // Speed is eight times method_49484 when flying and eight times method_6029 otherwise; the
        // gap passed to updateVerticalState above is playerY - dragonY, so a positive value means
        // the owner is higher.
        double moveSpeed = dragon.isFlying()
                ? dragon.method_49484() * 8
                : dragon.method_6029() * 8;

        dragon.method_5942().method_6337(owner.method_23317(), owner.method_23318(), owner.method_23321(), moveSpeed);
        dragon.targetPosition = new class_2338((int) owner.method_23317(), (int) owner.method_23318(), (int) owner.method_23321());
        lastPlayerY = playerY;
    }

    /**
     * Three-state machine driven by the owner-minus-dragon height gap. NEUTRAL enters ASCEND at +2
     * or DESCEND at -2 and arms the hold timer. ASCEND or DESCEND return to NEUTRAL only once the
     * gap is back within 1 block and the timer has run out. There is no direct switch between
     * ASCEND and DESCEND, so a reversal passes through NEUTRAL and takes at least two calls. The
     * result is mirrored onto setGoingUp and setDiving, which are never both true.
     */
    private void updateVerticalState(BddDragon dragon, double altitudeDiff) {
        // The decrement comes before the switch, so the call that enters a state sets the full
        // hold, and counting down starts on the next call.
        if (vHoldTicks > 0) vHoldTicks--;

        switch (vState) {
            case NEUTRAL -> {
                if (altitudeDiff >= ASCEND_START) {
                    vState = VState.ASCEND;
                    vHoldTicks = VSTATE_MIN_HOLD;
                } else if (altitudeDiff <= -DESCEND_START) {
                    vState = VState.DESCEND;
                    vHoldTicks = VSTATE_MIN_HOLD;
                }
            }
            case ASCEND -> {
                // With a hold of 10: the state enters ASCEND at a gap of 3, then the gap drops to
                // 0 at once. It stays ASCEND for the next nine calls and returns to NEUTRAL on the
                // tenth.
                if (altitudeDiff <= ASCEND_STOP && vHoldTicks == 0) {
                    vState = VState.NEUTRAL;
                }
            }
            case DESCEND -> {
                if (altitudeDiff >= -DESCEND_STOP && vHoldTicks == 0) {
                    vState = VState.NEUTRAL;
                }
            }
        }

        if (vState == VState.ASCEND) {
            dragon.setGoingUp(true);
            dragon.setDiving(false);
        } else if (vState == VState.DESCEND) {
            dragon.setGoingUp(false);
            dragon.setDiving(true);
        } else {
            dragon.setGoingUp(false);
            dragon.setDiving(false);
        }
    }

    @Override
    public void stop(BddDragon dragon, class_1937 level) {
        dragon.method_5942().method_6340();
        // Passes the first and third components of method_18798 back with 0 in the middle, keeping
        // those two and zeroing the middle one. The rest of stop clears every flag and returns
        // vState, vHoldTicks and followActive to their starting values so the next run begins
        // fresh.
        dragon.method_18800(dragon.method_18798().field_1352, 0, dragon.method_18798().field_1350);
        dragon.setFlying(false);
        dragon.setHovering(false);
        dragon.setGoingUp(false);
        dragon.setDiving(false);
        dragon.targetPosition = null;
        lastPlayerY = 0;
        vState = VState.NEUTRAL;
        vHoldTicks = 0;
        followActive = true;
    }
}
