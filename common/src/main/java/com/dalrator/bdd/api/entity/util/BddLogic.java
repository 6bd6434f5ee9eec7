package com.dalrator.bdd.api.entity.util;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.util.BddUtil;

import java.util.Random;

/**
 * Per-dragon timers and stamina remainder. One instance serves one dragon and keeps its state
 * between calls.
 */
public class BddLogic {
    /**
     * Both limits count calls to manageDragonBehavior, so they match real time only if it runs
     * once per unit that minutesToSeconds returns.
     */
    private static final int MIN_WANDERING_TIME = BddUtil.minutesToSeconds(10);
    private static final int MIN_REST_TIME = BddUtil.minutesToSeconds(5);

    public int wanderingTime = 0;
    public int restingTime = 0;
    public boolean isResting = false;

    /**
     * Hunger drops by one whenever field_6012 is a multiple of this. Zero or negative disables the
     * drop, and the check also avoids a modulo by zero.
     */
    public int dragonHungerTickRate = 3000;

    private final BddBaseDragon dragon;

    // Tracks fractional stamina changes until they amount to ±1.0
    private double staminaAccumulator = 0.0;

    public BddLogic(BddBaseDragon dragon) {
        this.dragon = dragon;
    }

    /**
     * Updates the Dragon's per-tick state.
     */
    public void updateDragonServer() {
        // Like manageDragonBehavior, this acts only when method_8608 is false (the server).
        if (!dragon.field_6002.method_8608()) {
            if (dragon.method_6479()) {
                dragon.field_6002.method_8421(dragon, (byte) 18);
            }
            // The dragon ages a tick per call; its size follows when its stage changes.
            int stage = dragon.getDragonStage();
            dragon.setAgeInTicks(dragon.getAgeInTicks() + 1);
            if (dragon.getDragonStage() != stage) {
                dragon.method_18382();
            }
            // A starving dragon slowly loses its bond
            if (dragon.getHunger() == 0 && dragonHungerTickRate > 0 && dragon.field_6012 % dragonHungerTickRate == 0) {
                // Lowers the bond by 0.01 each time hunger would drop while it is zero;
                // setDragonBond keeps it at 0 or more.
                dragon.setDragonBond(dragon.getDragonBond() - 0.01F);
            }
        }

        if (dragon.getSleepDisturbTicks() > 0) {
            dragon.setSleepDisturbTicks(dragon.getSleepDisturbTicks() - 1);
        }

        if (dragonHungerTickRate > 0 && dragon.field_6012 % dragonHungerTickRate == 0) {
            // Hunger stops at zero, and the starving branch above then takes over.
            if (dragon.getHunger() > 0) {
                dragon.setHunger(dragon.getHunger() - 1);
            }
        }
    }

    /**
     * Controls Behavior like Wandering/Resting.
     */
    public void manageDragonBehavior() {
        if (!dragon.field_6002.method_8608()) {
            if (isResting) {
                restingTime++;
                // Rest lasts at least MIN_REST_TIME calls, then each later call wakes with a 70%
                // chance. restingTime is reset only when a rest starts.
                if (restingTime >= MIN_REST_TIME) {
                    // Wake up with a certain chance
                    Random random = new Random();
                    boolean shouldWakeUp = random.nextFloat() < 0.7;
                    if (shouldWakeUp) {
                        dragon.setIsDragonSleeping(false);
                        isResting = false;
                        wanderingTime = 0;
                    }
                }
            } else {
                wanderingTime++;
                if (wanderingTime >= MIN_WANDERING_TIME) {
                    // Possibly go to sleep
                    Random random = new Random();
                    boolean shouldRest = random.nextFloat() < 0.35;
                    if (shouldRest) {
                        // If the dragon was put to sleep elsewhere, isResting stays false, so
                        // wanderingTime keeps rising and the roll repeats on the next call.
                        if (dragon.isDragonSleeping()) {
                            return;
                        }
                        dragon.setIsDragonSleeping(true);
                        isResting = true;
                        restingTime = 0;
                    }
                }
            }
        }
    }

    /**
     * Changes stamina by whole units only, accumulating fractions until they reach ± 1.
     */
    public void handleDragonStamina() {
        // Stamina moves only when the stored remainder reaches ±1. The cast truncates toward zero,
        // so -1.7 changes stamina by -1 and leaves -0.7. The remainder carries across state
        // changes, so regain and drain cancel each other. No clamping happens here.
        int currentStamina = dragon.getDragonStamina();

        // How much to change stamina this tick (may be fractional)
        double staminaChangePerTick = getStaminaChangePerTick();

        // Accumulate fractional changes
        staminaAccumulator += staminaChangePerTick;

        // Check if we have at least ±1.0
        if (Math.abs(staminaAccumulator) >= 1.0) {
            // Convert the accumulator’s full part to an integer
            int wholeStaminaChange = (int) staminaAccumulator;

            // Update the dragon’s actual stamina by that integer amount
            dragon.setDragonStamina(currentStamina + wholeStaminaChange);

            // Subtract that from the accumulator to keep the remainder
            staminaAccumulator -= wholeStaminaChange;
        }
    }

    /**
     * The first match wins, so sleeping or sitting regains stamina even while flying. The
     * max-speed case needs method_49484 to equal MAX_FLYING_SPEED exactly. With a divisor of 60,
     * walking gives about -0.0167 per call (one point every 60 calls), and max-speed flight gives
     * -5 per call.
     */
    private double getStaminaChangePerTick() {
        double staminaChangePerMinute;

        if (dragon.isDragonSleeping() || dragon.isDragonSitting()) {
            staminaChangePerMinute = +5.0; // Regain while sleeping or sitting
        } else if (dragon.method_49484() == dragon.maxFlyingSpeed && dragon.isFlying()) {
            staminaChangePerMinute = -300.0; // Flying at max speed drains quickly
        } else if (dragon.isFlying()) {
            staminaChangePerMinute = -2.0; // Flying drains at a constant rate
        } else if (dragon.isMovingOnGround()) {
            staminaChangePerMinute = -1.0; // Walking uses less stamina than flying
        } else {
            staminaChangePerMinute = -0.02; // Standing idle drains very slowly
        }

        // Spreads the per-minute change over one minute's worth of seconds.
        return staminaChangePerMinute / BddUtil.minutesToSeconds(1);
    }


}
