package com.dalrator.bdd.api.ai_stuffs;

import com.google.common.collect.MapMaker;

import java.util.Map;

public interface IBrainedDragon<T>
{
    /**
     * One manager per implementer, made on first use and looked up by identity (weak keys).
     */
    Map<IBrainedDragon<?>, BehaviorManager> behaviorManagers = new MapMaker().weakKeys().makeMap();

    default BehaviorManager getBehaviorManager()
    {
        return behaviorManagers.computeIfAbsent(this, dragon -> new BehaviorManager());
    }

    void registerBehaviors();

    // To be implemented: Generic method to get the dragon instance
    T getSelf();

    //Generic method to add a behaviour with priority
    default void addBehavior(int priority, DragonBehavior<T> behavior)
    {
        getBehaviorManager().addBehavior(priority, behavior);
    }

    // To be implemented: Determines when the AI should activate
    boolean canActivate();

}
