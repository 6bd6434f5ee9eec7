// Stand-in for Minecraft 1.21.1: CycleButton (intermediary class_5676). A button that steps through a list of values, one per press.
package net.minecraft;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * Nothing in this class handles a press, so index and value keep their built values and
 * onValueChange is never called, unlike Minecraft's CycleButton, which steps to the next value and
 * reports it on each press.
 */
public class class_5676<T> extends class_339 {
    /** CycleButton.OnValueChange: told each new value. */
    @FunctionalInterface
    public interface OnValueChange<T> {
        void onValueChange(class_5676<T> pCycleButton, T pValue);
    }

    private final class_2561 name;
    private final List<T> values;
    private final Function<T, class_2561> valueStringifier;
    private final OnValueChange<T> onValueChange;
    private int index;
    private T value;

    private class_5676(int pX, int pY, int pWidth, int pHeight, class_2561 pName, List<T> pValues, int pIndex, T pValue, Function<T, class_2561> pValueStringifier, OnValueChange<T> pOnValueChange) {
        super(pX, pY, pWidth, pHeight, class_2561.method_43469("options.generic_value", pName, pValueStringifier.apply(pValue)));
        this.name = pName;
        this.values = pValues;
        this.index = pIndex;
        this.value = pValue;
        this.valueStringifier = pValueStringifier;
        this.onValueChange = pOnValueChange;
    }

    /** CycleButton.builder. */
    public static <T> class_5677<T> method_32606(Function<T, class_2561> pValueStringifier) {
        return new class_5677<>(pValueStringifier);
    }

    /** CycleButton.Builder. */
    public static class class_5677<T> {
        private final Function<T, class_2561> valueStringifier;
        private List<T> values = List.of();
        private int initialIndex;
        private T initialValue;

        public class_5677(Function<T, class_2561> pValueStringifier) {
            this.valueStringifier = pValueStringifier;
        }

        /** Builder.withValues. */
        @SafeVarargs
        public final class_5677<T> method_32624(T... pValues) {
            this.values = Arrays.asList(pValues.clone());
            return this;
        }

        /** Builder.withInitialValue; a value in the list also sets the start index. */
        public class_5677<T> method_32619(T pValue) {
            this.initialValue = pValue;
            int i = this.values.indexOf(pValue);
            if (i != -1) {
                this.initialIndex = i;
            }
            return this;
        }

        /** Builder.create. */
        public class_5676<T> method_32617(int pX, int pY, int pWidth, int pHeight, class_2561 pName, OnValueChange<T> pOnValueChange) {
            if (this.values.isEmpty()) {
                throw new IllegalStateException("No values for cycle button");
            }
            T start = this.initialValue != null ? this.initialValue : this.values.get(this.initialIndex);
            return new class_5676<>(pX, pY, pWidth, pHeight, pName, this.values, this.initialIndex, start, this.valueStringifier, pOnValueChange);
        }
    }
}
