/*
 * Configures a flying dragon from its constructor arguments and gives it a behaviour list for the
 * IBrainedDragon brain. getBehaviorManager creates the manager on first request, and
 * registerBehaviors fills it through addBehavior with seven behaviours keyed by integer priority.
 * canActivate lets them run only while isAIDisabled is false, and canBeRidden reports the rider
 * flag.
 */
package com.dalrator.bdd.api.entity;

import com.dalrator.bdd.api.ai_stuffs.BehaviorManager;
import com.dalrator.bdd.api.ai_stuffs.IBrainedDragon;
import com.dalrator.bdd.api.entity.ai.behaviors.AggressionBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.DragonTemptingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.FlyWanderBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.FollowingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.FoodSeekingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.HuntingBehavior;
import com.dalrator.bdd.api.entity.ai.behaviors.WanderingBehavior;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public abstract class BddDragon extends BddAbstractDragon implements IBrainedDragon<BddDragon> {
    public boolean canRide;
    /** Left without an initialiser: EntityMixin registers the behaviours inside super(...). */
    private BehaviorManager ownBehaviorManager;

    public BddDragon(class_1299<? extends BddDragon> entityType, class_1937 level, boolean canDragonFly, boolean canPlayerRide,
                     int maxHunger, float flySpeed, float damage) {
        super(entityType, level);
        // These assignments come after super(...), so anything the parent constructors do,
        // including registering behaviours, still sees the default flight, hunger, speed and
        // damage values rather than these arguments.
        this.setCanFly(canDragonFly);
        this.canRide = canPlayerRide;
        this.maxHunger = maxHunger;
        this.defaultFlyingSpeed = flySpeed;
        DEFAULT_ATTACK_DAMAGE = damage;
    }

    /** This dragon's own manager, made on first use. */
    @Override
    public BehaviorManager getBehaviorManager() {
        // Lazy creation means every caller, early or late, gets the same single instance for this
        // dragon.
        if (this.ownBehaviorManager == null) this.ownBehaviorManager = new BehaviorManager();
        return this.ownBehaviorManager;
    }

    /** Регистрация стандартных AI-поведений BdD Dragon. */
    @Override
    public void registerBehaviors() {
        // Priorities repeat: 7 for food seeking and aggression, 0 for following and fly wandering.
        // The manager's own tie handling decides within each pair.
        this.addBehavior(7, new FoodSeekingBehavior());
        this.addBehavior(7, new AggressionBehavior());
        this.addBehavior(6, new HuntingBehavior());
        this.addBehavior(5, new DragonTemptingBehavior());
        this.addBehavior(0, new FollowingBehavior());
        this.addBehavior(1, new WanderingBehavior());
        this.addBehavior(0, new FlyWanderBehavior());
    }

    @Override
    public BddDragon getSelf() { return this; }

    @Override
    public boolean canActivate() {
        return !this.isAIDisabled();
    }

    @Override
    public boolean canBeRidden() {
        // canRide is public, so this answer changes if other code writes the field after
        // construction.
        return this.canRide;
    }
}
