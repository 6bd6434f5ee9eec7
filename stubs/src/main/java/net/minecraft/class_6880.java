// Stand-in for Minecraft 1.21.1: Holder (intermediary class_6880).
package net.minecraft;

public interface class_6880<T> {
    /** Holder.Reference: a registered value. */
    class class_6883<T> implements class_6880<T> {
        private final T value;

        public class_6883(T pValue) {
            this.value = pValue;
        }
    }
}
