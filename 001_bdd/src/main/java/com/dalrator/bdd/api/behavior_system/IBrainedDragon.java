package com.dalrator.bdd.api.behavior_system;

public interface IBrainedDragon<T> {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * manager unless getBehaviorManager is overridden.
     */
    public static BehaviorManager behaviorManager = new BehaviorManager();

    public default BehaviorManager getBehaviorManager() {
        return behaviorManager;
    }

    void registerBehaviors();

    T getSelf();

    public default void addBehavior(int priority, DragonBehavior<T> behavior) {
        this.getBehaviorManager().addBehavior(priority, behavior);
    }

    boolean canActivate();
}
