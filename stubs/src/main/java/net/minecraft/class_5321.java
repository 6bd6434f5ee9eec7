// Stand-in for Minecraft 1.21.1: ResourceKey (intermediary class_5321), a registry name and an id.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 location;

    /**
     * Unlike Minecraft, keys are not interned; equals and hashCode compare registry and location.
     */
    public class_5321(class_2960 pRegistry, class_2960 pLocation) {
        this.registry = pRegistry;
        this.location = pLocation;
    }

    /** ResourceKey.location. */
    public class_2960 method_29177() {
        return location;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_5321<?> other && registry.equals(other.registry) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
