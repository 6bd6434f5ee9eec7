/*
 * Stub behaviours log their start and stop calls into one list. One test drives a BehaviorManager
 * through four executions and checks the exact call sequence. The other checks that a behaviour
 * added to one dragon does not run from another dragon's manager.
 */
package com.dalrator.bdd.api.ai_stuffs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

/**
 * The rule every dragon's behaviours run on: the highest priority behaviour that can start runs,
 * the one it replaces is stopped, and with none able to start the active one is stopped.
 */
class BehaviorManagerTest {

    /**
     * Every Recorder of the running test appends here; JUnit makes a new test instance per test
     * method, so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * An inner class so it can append to calls; canStart is mutable so a test can switch
     * availability between executions.
     */
    private class Recorder implements DragonBehavior<Object> {
        final String name;
        boolean canStart;

        Recorder(String pName, boolean pCanStart) {
            this.name = pName;
            this.canStart = pCanStart;
        }

        @Override public boolean canStart(Object pEntity, class_1937 level) { return canStart; }
        @Override public void start(Object pEntity, class_1937 level) { calls.add("start " + name); }
        @Override public void stop(Object pEntity, class_1937 level) { calls.add("stop " + name); }
    }

    private static IBrainedDragon<Object> dragon() {
        // Each call gets its own self object, so two dragons never share an identity.
        Object self = new Object();
        return new IBrainedDragon<>() {
            @Override public void registerBehaviors() {}
            @Override public Object getSelf() { return self; }
            @Override public boolean canActivate() { return true; }
        };
    }

    @Test
    void highestPriorityStartableBehaviorRunsAndReplacesTheActiveOne() {
        BehaviorManager manager = new BehaviorManager();
        Recorder wander = new Recorder("wander", true);
        Recorder hunt = new Recorder("hunt", false);
        manager.addBehavior(1, wander);
        manager.addBehavior(5, hunt);
        IBrainedDragon<Object> dragon = dragon();

        // Both executions pick wander, as hunt cannot start, and the expected list has start
        // wander twice, once per execution.
        manager.executeBehaviors(dragon, null);
        manager.executeBehaviors(dragon, null);
        // Priority 5 beats 1, so this execution logs stop wander then start hunt; with nothing
        // startable, the last execution logs only stop hunt.
        hunt.canStart = true;
        manager.executeBehaviors(dragon, null);
        hunt.canStart = false;
        wander.canStart = false;
        manager.executeBehaviors(dragon, null);

        assertEquals(List.of("start wander", "start wander", "stop wander", "start hunt", "stop hunt"), calls);
    }

    @Test
    void eachDragonRunsOnlyTheBehaviorsItRegistered() {
        IBrainedDragon<Object> first = dragon();
        IBrainedDragon<Object> second = dragon();
        first.addBehavior(1, new Recorder("wander", true));

        // The second dragon runs first and registered nothing, so the single expected entry can
        // only come from the first dragon's own manager.
        second.getBehaviorManager().executeBehaviors(second, null);
        first.getBehaviorManager().executeBehaviors(first, null);

        assertEquals(List.of("start wander"), calls);
    }
}
