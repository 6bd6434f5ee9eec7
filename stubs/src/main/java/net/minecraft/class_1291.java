// Stand-in for Minecraft 1.21.1: MobEffect (intermediary class_1291).
package net.minecraft;

/** A kind of effect (poison, fire resistance, ...) with its colour. */
public class class_1291 {
    private final String descriptionId;
    private final int color;

    public class_1291(String pDescriptionId, int pColor) {
        this.descriptionId = pDescriptionId;
        this.color = pColor;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
