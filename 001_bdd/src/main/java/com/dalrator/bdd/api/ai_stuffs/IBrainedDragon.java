package com.dalrator.bdd.api.ai_stuffs;

public interface IBrainedDragon<T>
{
    /**
     * Interface fields are implicitly static final, so every implementing dragon shares this one
     * manager unless getBehaviorManager is overridden.
     */
    BehaviorManager behaviorManager = new BehaviorManager();

    default BehaviorManager getBehaviorManager()
    {
        return behaviorManager;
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
