// Stand-in for Minecraft 1.21.1: EntityDataSerializer (intermediary class_2941).
package net.minecraft;

/** The kind of a synced entity value; copies a value when it is stored. */
public interface class_2941<T> {
    default T copy(T pValue) {
        return pValue;
    }
}
