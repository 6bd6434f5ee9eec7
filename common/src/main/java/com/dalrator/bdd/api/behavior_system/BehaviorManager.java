/*
 * Keeps dragon behaviors in priority order and, on each executeBehaviors call, picks the first one
 * whose canStart accepts the entity. It remembers one active behavior and the entity it started
 * on. Switching stops the old behavior before starting the new one, and when nothing qualifies the
 * active one is stopped and cleared.
 */
package com.dalrator.bdd.api.behavior_system;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.level.Level;

public class BehaviorManager {
    private final List<BehaviorEntry<?>> behaviors = new ArrayList<>();
    private DragonBehavior<?> activeBehavior = null;
    private Object activeDragon = null;

    public <T> void addBehavior(int priority, DragonBehavior<T> behavior) {
        synchronized (behaviors) {
            behaviors.add(new BehaviorEntry<>(behavior, priority));
            // Negated priority sorts highest first, and the stable sort keeps equal priorities in
            // insertion order: adding 1, 5, 5 iterates 5, 5, 1.
            behaviors.sort(Comparator.comparingInt(entry -> -entry.priority));
        }
    }

    public <T> void executeBehaviors(IBrainedDragon<T> pEntity, Level level) {
        T pEntityInstance = pEntity.getSelf();
        DragonBehavior<T> candidateBehavior = null;

        List<BehaviorEntry<?>> behaviorsCopy;
        synchronized (behaviors) {
            // Copying under the lock lets canStart run unlocked while a concurrent addBehavior
            // cannot disturb this pass.
            behaviorsCopy = new ArrayList<>(behaviors);
        }

        for (BehaviorEntry<?> entry : behaviorsCopy) {
            try {
                @SuppressWarnings("unchecked")
                DragonBehavior<T> behavior = (DragonBehavior<T>) entry.behavior;

                // The generic cast is unchecked, so a type mismatch surfaces as a
                // ClassCastException from canStart, and that entry is skipped.
                if (behavior.canStart(pEntityInstance, level)) {
                    candidateBehavior = behavior;
                    break;
                }
            } catch (ClassCastException ignored) {
            }
        }

        if (candidateBehavior != null && candidateBehavior != activeBehavior) {
            if (activeBehavior != null && activeDragon != null) {
                try {
                    @SuppressWarnings("unchecked")
                    DragonBehavior<Object> activeBehaviorTyped = (DragonBehavior<Object>) activeBehavior;
                    activeBehaviorTyped.stop(activeDragon, level);
                } catch (ClassCastException ignored) {
                }
            }

            activeBehavior = candidateBehavior;
            // Keeps the entity so a later stop reaches the one the behavior started on, even if a
            // different entity is passed then.
            activeDragon = pEntityInstance;
            candidateBehavior.start(pEntityInstance, level);

        } else if (candidateBehavior == null) {
            if (activeBehavior != null && activeDragon != null) {
                try {
                    @SuppressWarnings("unchecked")
                    DragonBehavior<Object> activeBehaviorTyped = (DragonBehavior<Object>) activeBehavior;
                    activeBehaviorTyped.stop(activeDragon, level);
                } catch (ClassCastException ignored) {
                }
                activeBehavior = null;
                activeDragon = null;
            }

        } else {
            // The same behavior is still chosen, so start runs again on every call with no stop in
            // between.
            candidateBehavior.start(pEntityInstance, level);
        }
    }

    private static class BehaviorEntry<T> {
        DragonBehavior<T> behavior;
        int priority;

        BehaviorEntry(DragonBehavior<T> behavior, int priority) {
            this.behavior = behavior;
            this.priority = priority;
        }
    }
}
