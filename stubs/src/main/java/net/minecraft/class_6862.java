// Stand-in for Minecraft 1.21.1: TagKey (intermediary class_6862), a tag's registry and id.
package net.minecraft;

import java.util.Objects;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 location;

    private class_6862(class_5321<? extends class_2378<T>> pRegistry, class_2960 pLocation) {
        this.registry = pRegistry;
        this.location = pLocation;
    }

    /**
     * Builds a new key on each call, unlike Minecraft, which interns equal keys into one object.
     */
    public static <T> class_6862<T> create(class_5321<? extends class_2378<T>> pRegistry, class_2960 pLocation) {
        return new class_6862<>(pRegistry, pLocation);
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_6862<?> other && registry.method_29177().equals(other.registry.method_29177()) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registry.method_29177(), location);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + location + "]";
    }
}
