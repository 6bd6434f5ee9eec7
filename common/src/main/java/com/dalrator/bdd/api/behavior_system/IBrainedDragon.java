package com.dalrator.bdd.api.behavior_system;

import com.google.common.collect.MapMaker;

import java.util.Map;

public interface IBrainedDragon<T> {
    /**
     * One manager per implementer, made on first use and looked up by identity (weak keys).
     */
    public static Map<IBrainedDragon<?>, BehaviorManager> behaviorManagers = new MapMaker().weakKeys().makeMap();

    public default BehaviorManager getBehaviorManager() {
        return behaviorManagers.computeIfAbsent(this, dragon -> new BehaviorManager());
    }

    void registerBehaviors();

    T getSelf();

    public default void addBehavior(int priority, DragonBehavior<T> behavior) {
        this.getBehaviorManager().addBehavior(priority, behavior);
    }

    boolean canActivate();
}
