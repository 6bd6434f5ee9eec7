/*
 * Animates a flying dragon with GeckoLib and runs its server-side behaviors. Animation names are
 * built from the dragon type's path, so each dragon needs animations named like <type>.idle. Two
 * controllers share the cache. One picks a movement loop from flight, water and ground flags; the
 * other plays action animations such as biting or fire and stops when none applies. Each server
 * tick, while the dragon can move, the BehaviorManager filled in the constructor chooses and runs
 * one behavior. isArmed decides between the normal and the aggressive idle loop by checking for
 * armed players nearby.
 */
package com.dalrator.bdd.api.entity.core_classes;

import com.dalrator.bdd.api.entity.ai.BehaviorManager;
import com.dalrator.bdd.api.entity.ai.DragonBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.DragonTemptingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.FollowingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.FoodSeekingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.HuntingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.WanderingBehavior;
import com.dalrator.bdd.api.util.DragonAggressionTypes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * This class handles all animation stuff for the dragon entities.
 */
public abstract class BddAnimatedDragon extends BddFlyingDragon {

    // Animations, named after the dragon type
    public final RawAnimation IDLE = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".idle");
    /**
     * These are instance fields, not static ones, because each name depends on this dragon's type
     * through returnDragonType().
     */
    public final RawAnimation GLIDE = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".glide");
    public final RawAnimation DIVE = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".dive");
    public final RawAnimation FLY_UP = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".flyup");
    public final RawAnimation FLY = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".fly");
    public final RawAnimation HOVER = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".hover");
    public final RawAnimation SWIM = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".swim");
    public final RawAnimation SWIM_MOVE = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".swimmove");
    public final RawAnimation SIT = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".sit");
    public final RawAnimation SLEEP = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".sleep");
    public final RawAnimation SPRINT = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".sprint");
    public final RawAnimation WALK = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".walk");
    /**
     * EAT plays once instead of looping; it is also registered as a triggerable animation in
     * registerControllers.
     */
    public final RawAnimation EAT = RawAnimation.begin().then(returnDragonType().getPath() + ".eat",
            Animation.LoopType.PLAY_ONCE);
    public final RawAnimation BITE = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".bite");
    public final RawAnimation FIREBALL = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".fireball");
    public final RawAnimation FIREBLAST = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".fireblast");
    public final RawAnimation ROAR = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".roar");
    public final RawAnimation AGGRO_IDLE = RawAnimation.begin().thenLoop(returnDragonType().getPath() + ".aggro_idle");

    // Create Cache instance
    public final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Body roll of the dragon
    private float bodyRoll = 0.0F;

    // Variables for movement
    public BlockPos targetPosition = null;
    public int attackCooldown = 0; // Cooldown for attacks, initialized to 0

    // Variable for aggression type and hostility flag
    private DragonAggressionTypes aggressionType = DragonAggressionTypes.NEUTRAL; // Default aggression type
    public boolean hasBeenAttacked = false; // Flag to track if the dragon has been attacked

    // Counters for flight state transitions
    public int ticksSinceLanding = 0;
    public int ticksSinceFlying = 0;

    // Create the BehaviorManager for this dragon
    private final BehaviorManager behaviorManager = new BehaviorManager();

    // Constructor
    public BddAnimatedDragon(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        // Field initializers, including behaviorManager, have already run at this point, so
        // registration finds the manager in place.
        registerBddBehaviors();
    }

    public void registerBddBehaviors() {
        // Register behaviors (higher value runs first)
        addBehavior(7, new FoodSeekingBehavior());
        addBehavior(6, new HuntingBehavior());
        addBehavior(5, new DragonTemptingBehavior());
        addBehavior(0, new FollowingBehavior());
        addBehavior(0, new WanderingBehavior());
    }

    // Getter and setter for aggression level
    public DragonAggressionTypes getAggressionType() {
        return aggressionType;
    }

    public void setAggressionType(DragonAggressionTypes aggressionType) {
        this.aggressionType = aggressionType;
    }

    // bodyroll
    public float getBodyRoll() {
        return bodyRoll;
    }

    public void setBodyRoll(float roll) {
        this.bodyRoll = roll;
    }

    /**
     * Adds a new behavior to the dragon with the specified priority.
     * Higher priority values will be executed first.
     * 
     * @param priority  The priority value (higher = higher priority)
     * @param behavior  The behavior implementation
     */
    public void addBehavior(int priority, DragonBehavior behavior) {
        behaviorManager.addBehavior(priority, behavior);
    }

    // Register animation controllers
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Both controllers are evaluated together; the second one returns STOP whenever no action
        // flag is set.
        controllerRegistrar.add(dragonMovementControl(this));
        // The trigger key comes from getEatAnimation(), so triggering the eat animation needs that
        // same string.
        controllerRegistrar.add(dragonAltAnimations(this)
                .triggerableAnim(getEatAnimation(), EAT));
    }

    public <T extends BddAnimatedDragon & GeoEntity> AnimationController<T> dragonMovementControl(T entity) {
        // The 6 is the transition length in ticks used when switching animations; checks run in a
        // fixed order and the first match wins.
        return new AnimationController<>(entity, "dragonMovementControl", 6, event -> {
            // Handle hovering animation
            if (isHovering()) {
                return event.setAndContinue(HOVER);
            }

            // Handle flying animations
            if (isFlying()) {
                if (isGoingUp()) {
                    return event.setAndContinue(FLY_UP);
                }
                if (isDiving()) {
                    return event.setAndContinue(DIVE);
                }
                // If player is holding forward, play glide animation as if pushing wind against
                // the dragon.
                if (getControllingPassenger() != null && getControllingPassenger().zza > 0) {
                    return event.setAndContinue(GLIDE);
                }
                return event.setAndContinue(FLY);
            }

            // When simply gliding
            if (isGliding()) {
                return event.setAndContinue(GLIDE);
            }

            // Handle swimming animations
            if (isUnderWater() && isDragonMoving()) {
                return event.setAndContinue(SWIM_MOVE);
            }
            if (isInWater()) {
                return event.setAndContinue(SWIM);
            }

            // Handle ground animations
            if (isDragonSitting()) {
                return event.setAndContinue(SIT);
            }
            if (isDragonSleeping()) {
                return event.setAndContinue(SLEEP);
            }
            if (isDragonMoving()) {
                return isSprinting() ? event.setAndContinue(SPRINT) : event.setAndContinue(WALK);
            }

            // A dragon standing still with an armed player at the distance isArmed accepts shows
            // AGGRO_IDLE instead of IDLE.
            return event.setAndContinue(isArmed() ? AGGRO_IDLE : IDLE);
        });
    }

    public <T extends BddAnimatedDragon & GeoEntity> AnimationController<T> dragonAltAnimations(T entity) {
        return new AnimationController<>(entity, "dragonAltAnimations", 6, event -> {
            // First match wins: biting outranks roaring, eating and both fire animations.
            if (isBiting()) {
                return event.setAndContinue(BITE);
            }
            if (isRoaring()) {
                return event.setAndContinue(ROAR);
            }
            if (isEating()) {
                return event.setAndContinue(EAT);
            }
            if (isBreathingFire()) {
                return event.setAndContinue(FIREBLAST);
            }
            if (isMarkFired()) {
                return event.setAndContinue(FIREBALL);
            }

            // STOP means this controller plays nothing until one of the action flags is set.
            return PlayState.STOP;
        });
    }

    // Return animation cache for AnimatableManager
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // Add for eating animation
    public String getEatAnimation() {
        // Returns the string form of the EAT object itself, which serves as the trigger name
        // registered in registerControllers.
        return String.valueOf(EAT);
    }

    @Override
    public void tick() {
        super.tick();
        // Behaviors run only on the server. While canMove() is false the manager is not called, so
        // the active behavior is neither run nor stopped until movement resumes.
        if (!level.isClientSide() && this.canMove()) {
            behaviorManager.executeBehaviors(this, level);
        }
    }

    // Checks whether an armed player is within the given range
    public boolean isArmedWithinRange(double range) {
        // inflate grows the bounding box by range on each axis, so the search area is a box, not a
        // sphere; dead players and spectators are skipped.
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(range),
                player -> player.isAlive() && !player.isSpectator());

        for (Player player : nearbyPlayers) {
            // Check if the player is holding a weapon (e.g., sword, bow, or axe)
            ItemStack mainHand = player.getMainHandItem();
            ItemStack offHand = player.getOffhandItem();

            // Swords, axes, bows and shields in either hand count, and the method returns at the
            // first player found holding one.
            if (mainHand.getItem() instanceof SwordItem || offHand.getItem() instanceof SwordItem ||
                    mainHand.getItem() instanceof AxeItem || offHand.getItem() instanceof AxeItem ||
                    mainHand.getItem() instanceof BowItem || offHand.getItem() instanceof BowItem ||
                    mainHand.getItem() instanceof ShieldItem || offHand.getItem() instanceof ShieldItem) {
                return true; // A weapon was found within the range
            }
        }

        return false; // No weapon was found within the range
    }

    public boolean isArmed() {
        // True only when an armed player is inside the 10 block box while none is inside the 3
        // block box. Example: an armed player 6 blocks away gives true, but one 2 blocks away
        // gives false, even if another stands at 8.
        return isArmedWithinRange(10) && !isArmedWithinRange(3);
    }

}
