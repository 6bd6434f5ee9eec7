package com.dalrator.bdd.api.entity.ai;

import com.dalrator.bdd.api.entity.core_classes.BddAnimatedDragon;

import net.minecraft.world.level.Level;

/**
 * canExecute is polled in priority order until one matches. execute also runs on the tick a
 * behavior becomes active. stop runs when it is replaced or nothing applies.
 */
public interface DragonBehavior {
    /**
     * Called to determine if this behavior should run
     */
    boolean canExecute(BddAnimatedDragon dragon, Level level);
    
    /**
     * Called every tick while this behavior is the active one
     */
    void execute(BddAnimatedDragon dragon, Level level);
    
    /**
     * Called when the behavior stops running
     */
    void stop(BddAnimatedDragon dragon, Level level);
}
