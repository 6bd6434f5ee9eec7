// Stand-in for Minecraft 1.21.1: TargetingConditions (intermediary class_4051).
package net.minecraft;

public class class_4051 {
    /** The conditions that ask nothing beyond TargetGoal's own checks. */
    public static final class_4051 DEFAULT = new class_4051();
}
