// Stand-in for Minecraft 1.21.1: Registry (intermediary class_2378), ids mapped to values.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_2960 name;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> keys = new IdentityHashMap<>();

    /** A registry named pName, e.g. minecraft:item. */
    public class_2378(class_2960 pName) {
        this.name = pName;
    }

    /** Registry.register: stores the value under the id and returns it; an id is registered once. */
    public static <T> T method_10230(class_2378<? super T> pRegistry, class_2960 pId, T pValue) {
        pRegistry.put(pId, pValue);
        return pValue;
    }

    /** Registry.registerForHolder: stores the value and returns its holder, keyed by this registry and pId. */
    public static <T> class_6880.class_6883<T> method_47985(class_2378<? super T> pRegistry, class_2960 pId, T pValue) {
        method_10230(pRegistry, pId, pValue);
        return new class_6880.class_6883<>(new class_5321<>(pRegistry.name, pId), pValue);
    }

    /** Registry.getKey: the id the value was registered under, or null. */
    public class_2960 method_10221(T pValue) {
        return keys.get(pValue);
    }

    /** Registry.key: this registry's key in the root registry. */
    public class_5321<? extends class_2378<T>> key() {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), name);
    }

    /** Registry.stream: the registered values, in registration order. */
    public java.util.stream.Stream<T> stream() {
        return entries.values().stream();
    }

    /** The value registered under pId, or null. */
    public T byId(class_2960 pId) {
        return entries.get(pId);
    }

    private void put(class_2960 pId, Object pValue) {
        if (entries.containsKey(pId)) {
            throw new IllegalStateException("Duplicate id " + pId + " in registry " + name);
        }
        @SuppressWarnings("unchecked")
        T value = (T) pValue;
        entries.put(pId, value);
        keys.put(value, pId);
    }
}
