// Stand-in for Minecraft 1.21.1: GoalSelector (intermediary class_1355): the mob's goals with their
// priorities (a lower number comes first); each tick it stops, starts and ticks them.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, WrappedGoal> lockedFlags = new EnumMap<>(class_1352.class_4134.class);

    public class_1355() {
    }

    /** GoalSelector.addGoal */
    public void method_6277(int pPriority, class_1352 pGoal) {
        this.goals.add(new WrappedGoal(pPriority, pGoal));
    }

    /**
     * GoalSelector.tick: stops the running goals that cannot continue; starts, in the order they were
     * added, the goals that can be used and whose flags are free or held by an interruptable goal of
     * a greater priority number (which is stopped); then ticks every running goal.
     */
    public void tick() {
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) {
                wrapped.stop();
            }
        }
        this.lockedFlags.values().removeIf(wrapped -> !wrapped.running);
        for (WrappedGoal wrapped : this.goals) {
            if (!wrapped.running && this.flagsFreeFor(wrapped) && wrapped.goal.canUse()) {
                for (class_1352.class_4134 flag : wrapped.goal.getFlags()) {
                    WrappedGoal holder = this.lockedFlags.put(flag, wrapped);
                    if (holder != null && holder.running) {
                        holder.stop();
                    }
                }
                wrapped.running = true;
                wrapped.goal.start();
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running) {
                wrapped.goal.tick();
            }
        }
    }

    private boolean flagsFreeFor(WrappedGoal pWrapped) {
        for (class_1352.class_4134 flag : pWrapped.goal.getFlags()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder.running && !(holder.goal.isInterruptable() && pWrapped.priority < holder.priority)) {
                return false;
            }
        }
        return true;
    }

    /** WrappedGoal: a goal with its priority and whether it runs. */
    private static final class WrappedGoal {
        private final int priority;
        private final class_1352 goal;
        private boolean running;

        private WrappedGoal(int pPriority, class_1352 pGoal) {
            this.priority = pPriority;
            this.goal = pGoal;
        }

        private void stop() {
            this.running = false;
            this.goal.stop();
        }
    }
}
