/*
 * Picks one behavior per tick for a dragon. It keeps entries ordered from highest to lowest
 * priority and remembers which behavior is active, so that behavior can be stopped when another
 * takes over.
 */
package com.dalrator.bdd.api.entity.ai;

import com.dalrator.bdd.api.entity.core_classes.BddAnimatedDragon;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.level.Level;

public class BehaviorManager {
    
    private static class BehaviorEntry {
        DragonBehavior behavior;
        int priority; // Higher values = higher priority
        
        BehaviorEntry(DragonBehavior behavior, int priority) {
            this.behavior = behavior;
            this.priority = priority;
        }
    }
    
    private final List<BehaviorEntry> behaviors = new ArrayList<>();
    private DragonBehavior activeBehavior = null;
    
    public void addBehavior(int priority, DragonBehavior behavior) {
        behaviors.add(new BehaviorEntry(behavior, priority));
        
        // Sort by priority, highest first
        behaviors.sort(Comparator.comparingInt(entry -> -entry.priority));
    }
    
    public void executeBehaviors(BddAnimatedDragon dragon, Level level) {
        // Find first applicable behavior
        DragonBehavior behaviorToExecute = null;
        
        // The first entry whose canExecute is true wins, so a higher priority behavior preempts a
        // running lower one as soon as it applies.
        for (BehaviorEntry entry : behaviors) {
            if (entry.behavior.canExecute(dragon, level)) {
                behaviorToExecute = entry.behavior;
                break;
            }
        }
        
        // If active behavior changed, stop old one
        if (behaviorToExecute != activeBehavior) {
            if (activeBehavior != null) {
                activeBehavior.stop(dragon, level);
            }
            activeBehavior = behaviorToExecute;
            
            // Start new behavior if found
            if (activeBehavior != null) {
                activeBehavior.execute(dragon, level);
            }
        } 
        // If same behavior continues
        else if (activeBehavior != null) {
            activeBehavior.execute(dragon, level);
        }
    }
}
