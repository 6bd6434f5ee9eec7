/*
 * BehaviorManager calls canStart to choose, start while chosen, and stop when replaced.
 */
package com.dalrator.bdd.api.behavior_system;

import net.minecraft.world.level.Level;

public interface DragonBehavior<T> {
    boolean canStart(T entity, Level level);

    void start(T entity, Level level);

    void stop(T entity, Level level);
}
