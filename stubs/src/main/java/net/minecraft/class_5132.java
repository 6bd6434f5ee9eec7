// Stand-in for Minecraft 1.21.1: AttributeSupplier (intermediary class_5132).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes an entity type starts with, and their base values. Also keeps the default
 * supplier registered for each living entity type (Minecraft's DefaultAttributes), which a living
 * entity reads when it is made.
 */
public class class_5132 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    private final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> pBaseValues) {
        this.baseValues = Map.copyOf(pBaseValues);
    }

    /** Registers the default attributes of a living entity type. */
    public static void putDefaults(class_1299<? extends class_1309> pType, class_5132 pSupplier) {
        DEFAULTS.put(pType, pSupplier);
    }

    /** The default attributes of a type, or null when none were registered. */
    public static class_5132 getDefaults(class_1299<?> pType) {
        return DEFAULTS.get(pType);
    }

    /** Puts a fresh instance of every attribute into the map. */
    void createInstances(Map<class_6880<class_1320>, class_1324> pInstances) {
        baseValues.forEach((attribute, value) -> pInstances.put(attribute, new class_1324(attribute, value)));
    }

    /** AttributeSupplier.Builder */
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> baseValues = new LinkedHashMap<>();

        /** add: the attribute with the given base value (a later add replaces it). */
        public class_5133 method_26868(class_6880<class_1320> pAttribute, double pBaseValue) {
            baseValues.put(pAttribute, pBaseValue);
            return this;
        }

        public class_5132 build() {
            return new class_5132(baseValues);
        }
    }
}
