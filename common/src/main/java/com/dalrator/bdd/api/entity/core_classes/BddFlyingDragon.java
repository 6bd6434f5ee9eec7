/*
 * Gives a saddled dragon flight: each tick method_5773 decides, from airborne state, a takeoff
 * latch, altitude and vertical motion, whether to keep the FLYING flag on, and swaps field_6189
 * between a flying and a ground navigator to match. method_6091 then routes movement either
 * through the custom ridden-flight path (handleRiddenMovement, handleFlightMovement,
 * getVerticalSpeed) or through the inherited method_6091 followed by a vertical correction for
 * unridden flight. Flight flags and animation timers are synced data keys registered in
 * method_5693 and saved and loaded under string keys. The takeoff, ground-contact and dismount
 * counters are private fields that are neither synced nor saved. Rider pitch sets the climb and
 * dive flags, and the speed-up and speed-down flags nudge flying speed after every travel call.
 */
package com.dalrator.bdd.api.entity.core_classes;

import com.dalrator.bdd.api.entity.util.DragonMoveControl;
import com.dalrator.bdd.api.entity.util.DragonPathNavigation;
import com.dalrator.bdd.util.BddUtil;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1321;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_9;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BddFlyingDragon extends BddSaddleDragon {

    /**
     * Floor for adjustFlyingSpeed: it only subtracts while the current speed is above this value.
     */
    public static final float MIN_FLYING_SPEED = 0.02f;

    /**
     * Applied in handleFlightMovement while FORCE_GLIDE is set, so a speed of 0.05 becomes 0.135.
     */
    private static final float GLIDE_SPEED_BOOST_MULTIPLIER = 2.7f;
    /**
     * Degrees of rider pitch that must be exceeded: -15 sets climbing, 12 sets diving, and
     * anything from -10 to 10 sets neither.
     */
    private static final float PITCH_THRESHOLD = 10.0F;
    /**
     * Added to flight speed per tick of DIVE_TIMER, so 50 ticks of diving add 0.1.
     */
    private static final float DIVE_SPEED_INCREMENT = 0.002F;
    /**
     * Each key is registered against this class and gets its default in method_5693, which must
     * happen before any getter or setter reads it.
     */
    private static final class_2940<Boolean> FLYING = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> HOVERING = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> GOING_UP = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> GOING_DOWN = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> FLIGHT_ANIMATION_TIMER = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13327);
    private static final class_2940<Integer> DIVE_TIMER = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> FORCE_GLIDE = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> TURN_ANIMATION_TIMER = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> SPEEDING_UP = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> SPEEDING_DOWN = class_2945.method_12791(BddFlyingDragon.class, class_2943.field_13323);

    /**
     * Both navigators are built once in the constructor, and setNavigation only switches
     * field_6189 between these two instances.
     */
    private final class_1409 groundNavigation;
    private final class_1407 flyingNavigation;
    /**
     * Seeded from the yaw at construction; this class never writes it again.
     */
    public float lastYaw; // Yaw animation interpolation
    /**
     * Only held locally through getBodyPitch and setBodyPitch; it is neither synced nor saved.
     */
    private float bodyPitch = 0;
    /**
     * Set to four seconds of ticks on player dismount and lowered by one each tick in method_5773.
     * isPostDismountCooldownActive reports it, but nothing in this class blocks takeoff on it.
     */
    private int postDismountNoTakeoffTicks = 0;

    // --- TAKEOFF LATCH LOGIC ---
    private int takeoffLatchTicks = 0; // how long we "try" to stay airborne after takeoff
    /**
     * While positive and flight is kept, method_5773 raises vertical motion to at least 0.34.
     */
    private int takeoffBoostTicks = 0; // small boost window to overcome friction

    // --- LAND-ON-GROUND ASSIST ---
    // Counts consecutive ticks on the ground; once it is reached while flying, the dragon lands.
    private int groundContactTicks = 0;

    // Minimum vertical speeds for unridden climbing and diving
    private static final double AI_ASCEND_Y_PER_TICK = 0.28;
    /**
     * Lower bounds only: applyUnriddenVerticalOverride takes the larger of these and a
     * speed-scaled rate, so with a speed of 0.4 a climb uses 0.34 and a dive uses -0.5.
     */
    private static final double AI_DIVE_Y_PER_TICK = 0.36;

    /**
     * Installs DragonMoveControl and creates the two navigators with method_6354(true). It starts
     * on ground navigation whatever the saved state; a later method_5749 calls setFlying, which
     * switches the navigator again.
     */
    public BddFlyingDragon(class_1299<? extends class_1321> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6207 = new DragonMoveControl(this);
        this.flyingNavigation = new class_1407(this, level);
        this.groundNavigation = new class_1409(this, level);
        this.flyingNavigation.method_6354(true);
        this.groundNavigation.method_6354(true);
        this.field_6189 = this.groundNavigation;
        this.lastYaw = this.method_36454();
    }

    @Override
    protected @NotNull class_1408 method_5965(@NotNull class_1937 level) {
        class_1408 dragonNavigation = new DragonPathNavigation(this, level);
        dragonNavigation.method_6354(true);
        return dragonNavigation;
    }

    @Override
    protected void method_5693(class_2945.@NotNull class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FLYING, false);
        builder.method_56912(HOVERING, false);
        builder.method_56912(GOING_UP, false);
        builder.method_56912(GOING_DOWN, false);
        builder.method_56912(FLIGHT_ANIMATION_TIMER, 0);
        builder.method_56912(DIVE_TIMER, 0);
        builder.method_56912(FORCE_GLIDE, false);
        builder.method_56912(TURN_ANIMATION_TIMER, 0);
        builder.method_56912(SPEEDING_UP, false);
        builder.method_56912(SPEEDING_DOWN, false);
    }

    @Override
    public void method_5652(@NotNull class_2487 compound) {
        super.method_5652(compound);
        compound.method_10556("Flying", this.isFlying());
        compound.method_10556("Hovering", this.isHovering());
        compound.method_10556("GoingUp", this.isGoingUp());
        compound.method_10556("Diving", this.isDiving());
        compound.method_10569("FlightAnimationTimer", this.getFlightAnimationTimer());
        compound.method_10569("DiveTimer", this.getDiveTimer());
        compound.method_10556("ForceGlide", this.isForceGlide());
        compound.method_10569("TurnAnimationTimer", this.getTurnAnimationTimer());
        compound.method_10556("SpeedUp", this.isSpeedingUp());
        compound.method_10556("SpeedDown", this.isSpeedingDown());
    }

    @Override
    public void method_5749(@NotNull class_2487 compound) {
        super.method_5749(compound);
        this.setFlying(compound.method_10577("Flying"));
        this.setHovering(compound.method_10577("Hovering"));
        this.setGoingUp(compound.method_10577("GoingUp"));
        this.setDiving(compound.method_10577("Diving"));
        this.setFlightAnimationTimer(compound.method_10550("FlightAnimationTimer"));
        this.setDiveTimer(compound.method_10550("DiveTimer"));
        this.setForceGlide(compound.method_10577("ForceGlide"));
        this.setTurnAnimationTimer(compound.method_10550("TurnAnimationTimer"));
        this.setSpeedingUp(compound.method_10577("SpeedUp"));
        this.setSpeedingDown(compound.method_10577("SpeedDown"));
    }

    @Override
    public boolean isFlying() {
        return this.field_6011.method_12789(FLYING);
    }

    @Override
    public void setFlying(boolean flying) {
        this.field_6011.method_12778(FLYING, flying);
        this.method_5875(flying);

        if (flying) {
            if (!this.field_6002.method_8608()) {
                this.setNavigation(true);
            }
        } else {
            // Hovering is left untouched here; it is managed by input and animation state.
            if (!this.field_6002.method_8608()) {
                this.setNavigation(false);
            }
        }
    }

    /**
     * Launch into the air with a strong upward boost
     */
    @Override
    public void method_6043() {
        super.method_6043();

        // Upward nudge to help the dragon "latch" into flight.
        this.method_18799(this.method_18798().method_1031(0.0, 1.5, 0.0));

        // Enable takeoff latch & boost (counted down while airborne)
        this.takeoffLatchTicks = 14;
        this.takeoffBoostTicks = 12;
    }

    @Override
    public void method_5793(class_1297 passenger) {
        super.method_5793(passenger);

        // Clear transient flight inputs when a player dismounts
        if (passenger instanceof class_1657) {
            postDismountNoTakeoffTicks = BddUtil.secondsToTicks(4);
            this.takeoffLatchTicks = 0;
            this.takeoffBoostTicks = 0;
            this.setGoingUp(false);
            this.setDiving(false);

            // When dismounted on the ground, fully clean up flight state
            if (this.method_24828()) {
                this.setFlying(false);
                this.setHovering(false);
                this.method_5875(false);
                // Switch back to ground navigation
                if (!this.field_6002.method_8608()) {
                    this.setNavigation(false);
                }
            }
        }
    }

    /**
     * When this turns false during flight, method_5773 lands the dragon on the next tick, even in
     * mid-air.
     */
    public boolean isAbleToFly() {
        return this.canFly() && !this.method_6109() && (this.hasTailFin() || this.hasFakeTailFin());
    }

    @Override
    public boolean isHovering() {
        return this.field_6011.method_12789(HOVERING);
    }

    @Override
    public void setHovering(boolean hovering) {
        // method_5875 stays true while flying, so clearing hovering on a flying dragon does not
        // turn it off.
        this.field_6011.method_12778(HOVERING, hovering);
        this.method_5875(hovering || isFlying());
    }

    @Override
    public boolean isGoingUp() {
        return this.field_6011.method_12789(GOING_UP);
    }

    @Override
    public void setGoingUp(boolean goingUp) {
        this.field_6011.method_12778(GOING_UP, goingUp);
    }

    @Override
    public boolean isDiving() {
        return this.field_6011.method_12789(GOING_DOWN);
    }

    @Override
    public void setDiving(boolean diving) {
        this.field_6011.method_12778(GOING_DOWN, diving);
        if (!diving) {
            this.setDiveTimer(0);
        }
    }

    public float getBodyPitch() {
        return this.bodyPitch;
    }

    public void setBodyPitch(float pitch) {
        this.bodyPitch = pitch;
    }

    public boolean isSpeedingUp() {
        return this.field_6011.method_12789(SPEEDING_UP);
    }

    public void setSpeedingUp(boolean speedingUp) {
        this.field_6011.method_12778(SPEEDING_UP, speedingUp);
    }

    public boolean isSpeedingDown() {
        return this.field_6011.method_12789(SPEEDING_DOWN);
    }

    public void setSpeedingDown(boolean speedingDown) {
        this.field_6011.method_12778(SPEEDING_DOWN, speedingDown);
    }

    // Animation getters/setters
    public int getFlightAnimationTimer() {
        return this.field_6011.method_12789(FLIGHT_ANIMATION_TIMER);
    }

    public void setFlightAnimationTimer(int timer) {
        this.field_6011.method_12778(FLIGHT_ANIMATION_TIMER, timer);
    }

    public int getDiveTimer() {
        return this.field_6011.method_12789(DIVE_TIMER);
    }

    public void setDiveTimer(int timer) {
        this.field_6011.method_12778(DIVE_TIMER, timer);
    }

    public boolean isForceGlide() {
        return this.field_6011.method_12789(FORCE_GLIDE);
    }

    public void setForceGlide(boolean forceGlide) {
        this.field_6011.method_12778(FORCE_GLIDE, forceGlide);
    }

    public int getTurnAnimationTimer() {
        return this.field_6011.method_12789(TURN_ANIMATION_TIMER);
    }

    public void setTurnAnimationTimer(int timer) {
        this.field_6011.method_12778(TURN_ANIMATION_TIMER, timer);
    }

    @Override
    protected float method_6106() {
        return super.method_6106() / 7f;
    }

    /**
     * A flying dragon keeps flying until it touches ground. One that is not flying qualifies if it
     * is able to fly and method_5799 is false.
     */
    public boolean shouldFly() {
        return this.isFlying() ? !this.method_24828() : this.isAbleToFly() && !this.method_5799();
    }

    public void setNavigation(boolean flying) {
        this.field_6189 = flying ? this.flyingNavigation : this.groundNavigation;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Count down the post-dismount takeoff cooldown
        if (this.postDismountNoTakeoffTicks > 0) {
            this.postDismountNoTakeoffTicks--;
        }

        // Track ground contact duration for the landing behaviour
        if (this.method_24828()) {
            this.groundContactTicks++;
        } else {
            this.groundContactTicks = 0;
        }

        // --- TAKEOFF LATCH: don't instantly clear flying on the same tick you jump ---
        final boolean airborne = !this.method_24828();

        // The counters freeze on the ground, so latch time is spent only in the air.
        if (airborne) {
            if (this.takeoffLatchTicks > 0) {
                this.takeoffLatchTicks--;
            }
            if (this.takeoffBoostTicks > 0) {
                this.takeoffBoostTicks--;
            }
        }

        // Determine whether we should be flying, but DON'T shut it off instantly on jump.
        // We treat the first few ticks after take-off as "latched".
        final boolean shouldKeepFlying = this.isAbleToFly() && airborne && (this.takeoffLatchTicks > 0 || this.isHighEnough(2) || this.method_18798().field_1351 > 0.08);

        if (shouldKeepFlying) {
            if (!this.isFlying()) {
                this.setFlying(true);
            }
            // Reasserted every tick that flight is kept, together with the flying navigator where
            // method_8608() is false.
            this.method_5875(true);
            if (!this.field_6002.method_8608()) {
                this.setNavigation(true);
            }

            // Takeoff boost window: nudge upward briefly so mid-air jumps carry properly
            if (this.takeoffBoostTicks > 0) {
                class_243 dm = this.method_18798();
                final double minUp = 0.34; // enough to escape ground friction & terrain
                // Only raises vertical motion and keeps the horizontal parts: 0.1 becomes 0.34,
                // and 0.5 is left alone.
                if (dm.field_1351 < minUp) {
                    this.method_18800(dm.field_1352, minUp, dm.field_1350);
                }
            }
        } else {
            // Not flying anymore (or grounded) => fully land / deactivate flight mechanics
            final int LAND_GROUND_TICKS = 1;
            // If the dragon is airborne, able to fly and none of the keep conditions hold, neither
            // branch acts, so it stays flagged as flying while it sinks until it touches ground.
            if ((this.groundContactTicks >= LAND_GROUND_TICKS || !this.isAbleToFly()) && this.isFlying()) {
                this.setFlying(false);
                this.setHovering(false);
                this.method_5875(false);
                this.setGoingUp(false);
                this.setDiving(false);
                this.setDiveTimer(0);

                // Kill vertical so it "stops flying"
                class_243 dm = this.method_18798();
                // Zeroes vertical motion and keeps 60% of the horizontal, so a horizontal 0.5
                // drops to 0.3 on landing.
                this.method_18800(dm.field_1352 * 0.6, 0.0, dm.field_1350 * 0.6);

                if (!this.field_6002.method_8608()) {
                    this.setNavigation(false);
                }
            }
        }

        // Handle dive timer while diving
        if (this.isDiving() && this.isFlying()) {
            this.setDiveTimer(this.getDiveTimer() + 1);
        }
    }

    public boolean isPostDismountCooldownActive() {
        return postDismountNoTakeoffTicks > 0;
    }

    /**
     * Does the area above 'pos' stay open for 'height' blocks?
     * Scans from pos.y+1 .. pos.y+height (inclusive).
     */
    public boolean hasHeadroom(class_1937 level, class_2338 pos, int height) {
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int dy = 1; dy <= height; dy++) {
            m.method_10103(pos.method_10263(), pos.method_10264() + dy, pos.method_10260());
            if (!level.method_8320(m).method_26215()) return false;
        }
        return true;
    }

    @Nullable
    private class_243 getAutopilotTargetVec() {
        // Prefer live path information when available
        if (this.method_5942().method_23966()) {
            class_11 path = this.method_5942().method_6345();
            if (path != null) {
                // Each lookup is guarded; on failure we fall through to the next one.
                try {
                    class_2338 nodePos = path.method_31032();
                    if (nodePos != null) {
                        return new class_243(nodePos.method_10263() + 0.5, nodePos.method_10264(), nodePos.method_10260() + 0.5);
                    }
                } catch (Throwable ignored) {
                    // Fall back below
                }

                // Current node object
                try {
                    class_9 node = path.method_29301();
                    if (node != null) {
                        return new class_243(node.field_40 + 0.5, node.field_39, node.field_38 + 0.5);
                    }
                } catch (Throwable ignored) {}

                // Path target
                try {
                    class_2338 target = path.method_48();
                    if (target != null) {
                        return new class_243(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5);
                    }
                } catch (Throwable ignored) {}
            }
        }

        // Fallback: the stored target position
        if (targetPosition != null) {
            return new class_243(targetPosition.method_10263() + 0.5, targetPosition.method_10264() + 0.5, targetPosition.method_10260() + 0.5);
        }
        return null;
    }

    @Override
    public void method_6091(@NotNull class_243 travelVector) {
        class_1309 driver = this.method_5642();
        // Captured before handleRiddenMovement, which may clear flying or trigger a takeoff. On
        // the tick a ridden dragon lands, the inherited branch is used.
        final boolean wasFlying = this.isFlying();

        class_243 movement = (driver != null) ? this.handleRiddenMovement(driver, travelVector) : this.handleUnriddenMovement(travelVector);

        // Core flight update for a ridden flying dragon
        if (driver != null && wasFlying && this.method_5787()) {
            this.handleFlightMovement(driver, movement);
            // Keeps 90% of horizontal motion when the dragon is not climbing and vertical motion
            // is below 0.1. This stacks with the 0.9 blend inside handleFlightMovement.
            if (this.method_18798().field_1351 < 0.1 && !this.isGoingUp()) {
                class_243 dm = this.method_18798();
                this.method_18800(dm.field_1352 * 0.9, dm.field_1351, dm.field_1350 * 0.9);
            }
            this.method_5784(class_1313.field_6308, this.method_18798());
            this.method_29242(true);
        } else {
            // Let vanilla travel run, then correct the vertical movement for unridden flight.
            double yBefore = this.method_23318();
            super.method_6091(movement);

            if (wasFlying && driver == null) {
                this.applyUnriddenVerticalOverride(this.method_49484(), yBefore);
            }
        }

        this.adjustFlyingSpeed(driver);
    }

    /**
     * Post-processes movement after super.travel() for unridden flying dragons:
     * - Freezes vertical position and speed when hovering
     * - Otherwise replaces the vertical movement with a climb, dive or level rate
     */
    private void applyUnriddenVerticalOverride(double flightSpeed, double yBefore) {
        if (!this.isFlying()) return;

        double navVyApplied = this.method_23318() - yBefore;
        if (this.isHovering()) {
            // Correct for any navigation bounce so dragon freezes
            if (Math.abs(navVyApplied) > 0.0001) {
                this.method_5784(class_1313.field_6308, new class_243(0.0, -navVyApplied, 0.0));
            }
            class_243 dm = this.method_18798();
            this.method_18800(dm.field_1352, 0.0, dm.field_1350);
            return;
        }

        double desiredVy;
        if (this.isGoingUp()) desiredVy = Math.max(AI_ASCEND_Y_PER_TICK, flightSpeed * 0.85);
        else if (this.isDiving()) desiredVy = -Math.max(AI_DIVE_Y_PER_TICK, flightSpeed * 1.25);
        else desiredVy = 0.0;

        double correction = desiredVy - navVyApplied;
        if (Math.abs(correction) > 0.0001) {
            this.method_5784(class_1313.field_6308, new class_243(0.0, correction, 0.0));
        }
        class_243 dm = this.method_18798();
        this.method_18800(dm.field_1352, desiredVy, dm.field_1350);
    }

    /**
     * Forward magnitude is |driver.field_6250| + |driver.field_6212|, capped at 1. With any input,
     * the input direction, converted from radians by 57.295776 and shifted by -90, is added to the
     * driver's field_6241. Pitch follows the driver at 0.68, and yaw turns at most 4 degrees per
     * tick toward the result.
     */
    private class_243 handleRiddenMovement(class_1309 driver, class_243 movement) {
        double moveSideways = movement.field_1352;
        double moveY = movement.field_1351;
        double moveForward = Math.min(Math.abs(driver.field_6250) + Math.abs(driver.field_6212), 1.0f);
        float yaw = driver.field_6241;
        if (moveForward > 0) {
            yaw += (float) class_3532.method_15349(driver.field_6250, driver.field_6212) * 57.295776F - 90.0f;
        }
        this.field_6241 = yaw;
        this.method_36457(driver.method_36455() * 0.68f);
        this.method_36456(class_3532.method_20306(this.field_6241, this.method_36454(), 4.0f));

        // Returns a zero vector so the caller's inherited travel also does nothing.
        if (!this.method_5787()) {
            // Movement is not driven on this side: stop in place
            this.method_18799(class_243.field_1353);
            this.method_29242(true);
            return class_243.field_1353;
        }

        // Climb and dive are set only when a player gives movement input, so releasing the keys
        // levels the dragon. While flying, forward is forced to 1, or 0 when hovering, and the
        // strafe and vertical inputs are discarded.
        if (this.isFlying()) {
            // Player rider: pitch is the input (look up = climb, look down = dive).
            if (moveForward > 0 && driver instanceof class_1657 player) {
                float riderPitch = player.method_36455();
                this.setGoingUp(riderPitch < -PITCH_THRESHOLD);
                this.setDiving(riderPitch > PITCH_THRESHOLD);
            } else {
                this.setGoingUp(false);
                this.setDiving(false);
            }
            // While flying the dragon always moves forward unless hovering
            moveForward = this.isHovering() ? 0.0 : 1.0;
            moveSideways = 0;
            moveY = 0.0;
        }

        this.handleRiddenStateTransitions(driver);
        return new class_243(moveSideways, moveY, moveForward);
    }

    /**
     * Runs after input handling on every ridden call. A grounded dragon loses flight first, and
     * then a player's field_6282 starts a new takeoff through method_6043.
     */
    private void handleRiddenStateTransitions(class_1309 driver) {
        if (this.method_24828()) {
            if (this.isFlying()) {
                this.setFlying(false);
            }
            // A jumping player rider starts a takeoff from the ground
            if (driver instanceof class_1657 p && p.field_6282) {
                this.method_6043();
            }
        }
    }

    private class_243 handleUnriddenMovement(class_243 movement) {
        return movement;
    }

    /**
     * Speed starts at method_49484, is multiplied by 2.7 when gliding and then gets 0.002 per dive
     * tick: 0.05 gliding into a 20-tick dive gives 0.135 + 0.04 = 0.175. Without a driver, yaw
     * turns up to 6 degrees toward the autopilot target. Speed is then scaled by horizDist / 4,
     * clamped to [0.25, 1], so a target 2 blocks away halves it and one 0.5 away gives the 0.25
     * floor.
     */
    private void handleFlightMovement(@Nullable class_1309 driver, class_243 movement) {
        if (this.isHovering()) {
            // Hover stays frozen in place
            this.method_18799(class_243.field_1353);
            return;
        }

        double flightSpeed = this.method_49484();
        if (this.isForceGlide()) {
            flightSpeed *= GLIDE_SPEED_BOOST_MULTIPLIER;
        }
        if (this.isDiving()) {
            flightSpeed += (this.getDiveTimer() * DIVE_SPEED_INCREMENT);
        }

        double verticalSpeed = this.getVerticalSpeed(driver, flightSpeed);

        // Horizontal movement is purely yaw-based (where the dragon is facing).
        // Without a driver, the dragon first turns toward its autopilot target.
        class_243 horizontalLook;
        if (driver == null) {
            class_243 target = this.getAutopilotTargetVec();
            if (target != null) {
                double dx   = target.field_1352 - this.method_23317();
                double dz   = target.field_1350 - this.method_23321();
                double horizDist = Math.sqrt(dx * dx + dz * dz);
                float desiredYaw = (float)(class_3532.method_15349(dz, dx) * (180.0 / Math.PI)) - 90.0f;
                this.method_36456(class_3532.method_20306(desiredYaw, this.method_36454(), 6.0f)); // turn ~6° per tick
                this.field_6241 = this.method_36454();

                horizontalLook = class_243.method_1030(0.0f, this.method_36454()).method_1029();

                // Slow down as we approach horizontally
                double scale = horizDist < 4.0 ? horizDist / 4.0 : 1.0;
                flightSpeed *= class_3532.method_15350(scale, 0.25, 1.0);
            } else {
                horizontalLook = class_243.method_1030(0.0f, this.method_36454()).method_1029();
            }
        } else {
            horizontalLook = class_243.method_1030(0.0f, this.method_36454()).method_1029();
        }

        class_243 forwardMovement = horizontalLook.method_1021(flightSpeed);
        class_243 totalMovement = new class_243(forwardMovement.field_1352, verticalSpeed, forwardMovement.field_1350);

        // Blend with existing momentum and apply
        this.method_18799(this.method_18798().method_1021(0.9F).method_1019(totalMovement));
    }

    /**
     * Hovering and driverless flight get no vertical rate here. A rider climbs at 0.4 times speed
     * and dives at 0.6 times speed, so a speed of 0.1 gives 0.04 or -0.06.
     */
    private double getVerticalSpeed(@Nullable class_1309 driver, double flightSpeed) {
        if (this.isHovering()) {
            return 0.0;
        }
        // Autopilot (no rider): no vertical speed from here
        if (driver == null) {
            return 0.0;
        }
        // Player-ridden: pitch-based vertical steering
        if (this.isGoingUp()) {
            return flightSpeed * 0.4;
        }
        if (this.isDiving()) {
            return -flightSpeed * 0.6;
        }
        return 0.0;
    }

    /**
     * Takes the class_5134.field_23719 attribute times 5 when method_5624 is true, otherwise times
     * 4, and applies it with a further 0.9 factor. An attribute of 0.3 yields 1.08 or 1.35 per
     * unit of input. Vertical motion is kept unchanged.
     */
    private void handleGroundMovement(class_1309 driver, class_243 movement) {
        class_243 riddenInput = driver != null ? this.method_49482((class_1657) driver, movement) : movement;
        class_243 adjustedMovement = rotateMovementToEntity(riddenInput, this.method_36454());

        double baseSpeedMultiplier = this.method_45325(class_5134.field_23719) * 4f;
        double sprintSpeedMultiplier = this.method_45325(class_5134.field_23719) * 5f;
        double effectiveSpeedMultiplier = this.method_5624() ? sprintSpeedMultiplier : baseSpeedMultiplier;

        double currentY = this.method_18798().field_1351;
        class_243 newMovement = new class_243(adjustedMovement.field_1352 * effectiveSpeedMultiplier, currentY, adjustedMovement.field_1350 * effectiveSpeedMultiplier).method_1021(0.9);

        this.method_18799(newMovement);
    }

    /**
     * Acts only for a player driver during flight, changing speed by 0.001 per call. Speeding up
     * wins when both flags are set, so 20 ticks of speed-up take 0.05 to 0.07 while it stays below
     * maxFlyingSpeed.
     */
    public void adjustFlyingSpeed(class_1309 driver) {
        if (!(driver instanceof class_1657)) return;
        if (this.isFlying()) {
            float currentFlyingSpeed = this.method_49484();
            float speedIncrement = 0.001f;

            if (this.isSpeedingUp()) { // Speed up
                if (currentFlyingSpeed < this.maxFlyingSpeed) {
                    this.setFlyingSpeed(currentFlyingSpeed + speedIncrement);
                }
            } else if (this.isSpeedingDown() && currentFlyingSpeed > BddFlyingDragon.MIN_FLYING_SPEED) { // Slow down
                this.setFlyingSpeed(currentFlyingSpeed - speedIncrement);
            }
        }
    }

    /**
     * Get the entity's distance above the level
     *
     * @param limit limit of the method, for performances reasons
     * @return the Y difference
     */
    public double getAltitude(int limit) {
        // The scan starts one block below the entity and moves down until a block passes
        // method_51367, the level's minimum y is reached, or i exceeds limit. The first pass
        // retests the starting block, so a single air block above solid ground returns 2, solid
        // directly below returns 0, and an open column returns limit + 1.
        class_2338.class_2339 pointer = this.method_24515().method_25503().method_10100(0, -1, 0);
        int min = this.field_6002.method_8597().comp_651();
        int i = 0;
        while (i <= limit && pointer.method_10264() > min && !this.field_6002.method_8320(pointer).method_51367())
            pointer.method_33098(this.method_31478() - ++i);
        return i;
    }

    /**
     * Get the entity's distance above the level
     *
     * @return the Y difference
     */
    public double getAltitude() {
        // Uses the level's method_31600() value as the scan limit, so this can walk far more
        // blocks than the bounded overload.
        return this.getAltitude(this.field_6002.method_31600());
    }

    /**
     * @param minHeight the minimum height
     * @return true if the flying creature's altitude is at least the limit
     */
    public boolean isHighEnough(int minHeight) {
        // Passing minHeight as the limit stops the scan as soon as the answer is known. In
        // method_5773, isHighEnough(2) is true with one or more air blocks under the dragon.
        return getAltitude(minHeight) >= minHeight;
    }
}
