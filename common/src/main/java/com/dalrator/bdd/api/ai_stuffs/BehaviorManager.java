package com.dalrator.bdd.api.ai_stuffs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1937;

/**
 * Keeps one active behavior at a time, plus the entity it was started with.
 */
public class BehaviorManager {

    private static class BehaviorEntry<T> {
        DragonBehavior<T> behavior;
        int priority;

        BehaviorEntry(DragonBehavior<T> behavior, int priority) {
            this.behavior = behavior;
            this.priority = priority;
        }
    }

    // Accès à la liste protégé par synchronized sur la liste elle-même
    private final List<BehaviorEntry<?>> behaviors = new ArrayList<>();
    private DragonBehavior<?> activeBehavior = null;
    private Object activeDragon = null;

    /**
     * Ajoute un comportement avec la priorité donnée.
     */
    public <T> void addBehavior(int priority, DragonBehavior<T> behavior) {
        synchronized (behaviors) {
            behaviors.add(new BehaviorEntry<>(behavior, priority));
            // Highest priority first. The sort is stable, so equal priorities keep insertion
            // order. Integer.MIN_VALUE negates to itself and sorts first.
            behaviors.sort(Comparator.comparingInt(entry -> -entry.priority));
        }
    }

    /**
     * Exécute le comportement approprié en fonction de la priorité.
     */
    public <T> void executeBehaviors(IBrainedDragon<T> pEntity, class_1937 level) {
        T pEntityInstance = pEntity.getSelf();
        DragonBehavior<T> candidateBehavior = null;
        List<BehaviorEntry<?>> behaviorsCopy;

        // Copie synchronisée de la liste pour éviter de maintenir le verrou pendant l'exécution
        synchronized (behaviors) {
            // This pass runs on a snapshot, so canStart runs without the lock and additions during
            // the pass only take effect next call.
            behaviorsCopy = new ArrayList<>(behaviors);
        }

        // Trouve le premier comportement qui peut démarrer
        for (BehaviorEntry<?> entry : behaviorsCopy) {
            // The first behavior whose canStart returns true wins. Given the ordering, that is the
            // highest-priority one able to start.
            try {
                // Erasure means the cast itself never fails. A ClassCastException caught here
                // comes from inside canStart, and that behavior is skipped.
                @SuppressWarnings("unchecked")
                DragonBehavior<T> behavior = (DragonBehavior<T>) entry.behavior;
                if (behavior.canStart(pEntityInstance, level)) {
                    candidateBehavior = behavior;
                    break; // Arrête la boucle si un comportement approprié est trouvé
                }
            } catch (ClassCastException e) {
                // Ignorer si le comportement ne s'applique pas à ce type d'entité
                continue;
            }
        }

        // Si un nouveau comportement candidat est trouvé :
        if (candidateBehavior != null && candidateBehavior != activeBehavior) {
            // Si un comportement actif existe, l'arrêter avant de démarrer le nouveau
            if (activeBehavior != null && activeDragon != null) {
                // stop receives the stored entity, not the one passed in this call.
                try {
                    @SuppressWarnings("unchecked")
                    DragonBehavior<Object> activeBehaviorTyped = (DragonBehavior<Object>) activeBehavior;
                    activeBehaviorTyped.stop(activeDragon, level);
                } catch (ClassCastException e) {
                    // Ignorer si le cast n'est pas valide
                }
            }
            // Démarrer le nouveau comportement
            activeBehavior = candidateBehavior;
            // Recorded as active before start runs, so an exception in start still leaves it
            // marked active.
            activeDragon = pEntityInstance;
            candidateBehavior.start(pEntityInstance, level);
        } else if (candidateBehavior == null) {
            // Si aucun comportement approprié n'a été trouvé, arrêter le comportement actif
            if (activeBehavior != null && activeDragon != null) {
                // Runs only when something was active. With no candidate and nothing active, the
                // call changes nothing.
                try {
                    @SuppressWarnings("unchecked")
                    DragonBehavior<Object> activeBehaviorTyped = (DragonBehavior<Object>) activeBehavior;
                    activeBehaviorTyped.stop(activeDragon, level);
                } catch (ClassCastException e) {
                    // Ignorer si le cast n'est pas valide
                }
                activeBehavior = null;
                activeDragon = null;
            }
        } else {
            // Le comportement candidat est le même que le comportement actif, on le relance
            candidateBehavior.start(pEntityInstance, level);
        }
    }
}
