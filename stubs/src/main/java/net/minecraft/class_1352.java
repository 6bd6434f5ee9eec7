// Stand-in for Minecraft 1.21.1: Goal (intermediary class_1352), one behaviour a goal selector may
// run, with the flags (controls) it takes while it runs.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private final EnumSet<class_4134> flags = EnumSet.noneOf(class_4134.class);

    /** Goal.canUse: whether the goal may start now. */
    public abstract boolean canUse();

    /** Goal.canContinueToUse: whether a running goal goes on; as canUse unless a goal says so. */
    public boolean canContinueToUse() {
        return this.canUse();
    }

    /** Goal.isInterruptable: a goal of better priority may take its flags. */
    public boolean isInterruptable() {
        return true;
    }

    /** Goal.start */
    public void start() {
    }

    /** Goal.stop */
    public void stop() {
    }

    /** Goal.tick: runs each tick while the goal runs. */
    public void tick() {
    }

    /** Goal.setFlags */
    public void setFlags(EnumSet<class_4134> pFlags) {
        this.flags.clear();
        this.flags.addAll(pFlags);
    }

    /** Goal.getFlags */
    public EnumSet<class_4134> getFlags() {
        return EnumSet.copyOf(this.flags);
    }

    /** Goal.Flag */
    public enum class_4134 {
        TARGET
    }
}
