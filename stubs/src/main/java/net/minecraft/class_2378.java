// Stand-in for Minecraft 1.21.1: Registry (intermediary class_2378), ids mapped to values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /** Registry.register: stores the value under the id and returns it. */
    public static <T> T method_10230(class_2378<? super T> pRegistry, class_2960 pId, T pValue) {
        pRegistry.put(pId, pValue);
        return pValue;
    }

    /** Registry.registerForHolder: stores the value and returns its holder. */
    public static <T> class_6880.class_6883<T> method_47985(class_2378<? super T> pRegistry, class_2960 pId, T pValue) {
        return new class_6880.class_6883<>(method_10230(pRegistry, pId, pValue));
    }

    private void put(class_2960 pId, T pValue) {
        entries.put(pId, pValue);
    }
}
