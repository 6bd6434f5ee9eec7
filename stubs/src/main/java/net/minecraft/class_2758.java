// Stand-in for Minecraft 1.21.1: IntegerProperty (intermediary class_2758), the whole numbers from a
// minimum to a maximum.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2758 extends class_2688.Property<Integer> {
    private final List<Integer> values;

    protected class_2758(String pName, int pMin, int pMax) {
        super(pName, Integer.class);
        if (pMin < 0 || pMax <= pMin) {
            throw new IllegalArgumentException("Invalid range for " + pName + ": " + pMin + " to " + pMax);
        }
        List<Integer> range = new ArrayList<>();
        for (int value = pMin; value <= pMax; value++) {
            range.add(value);
        }
        this.values = List.copyOf(range);
    }

    /** create */
    public static class_2758 method_11867(String pName, int pMin, int pMax) {
        return new class_2758(pName, pMin, pMax);
    }

    @Override
    public List<Integer> getPossibleValues() {
        return values;
    }
}
