// Stand-in for Minecraft 1.21.1: Attribute (intermediary class_1320).
package net.minecraft;

/** A named attribute with a default value. */
public class class_1320 {
    private final String descriptionId;
    private final double defaultValue;

    public class_1320(String pDescriptionId, double pDefaultValue) {
        this.descriptionId = pDescriptionId;
        this.defaultValue = pDefaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
