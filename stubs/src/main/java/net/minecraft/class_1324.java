// Stand-in for Minecraft 1.21.1: AttributeInstance (intermediary class_1324).
package net.minecraft;

/** An entity's value of one attribute (its base value; modifiers are not modelled). */
public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;

    public class_1324(class_6880<class_1320> pAttribute, double pBaseValue) {
        this.attribute = pAttribute;
        this.baseValue = pBaseValue;
    }

    /** setBaseValue */
    public void method_6192(double pBaseValue) {
        this.baseValue = pBaseValue;
    }

    public double getValue() {
        return baseValue;
    }
}
