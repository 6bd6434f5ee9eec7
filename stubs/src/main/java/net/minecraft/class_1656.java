// Stand-in for Minecraft 1.21.1: Abilities (intermediary class_1656).
package net.minecraft;

/** A player's abilities. */
public class class_1656 {
    /** instabuild: creative building, items are not used up */
    public boolean field_7477;
    /** flying */
    public boolean field_7479;
}
