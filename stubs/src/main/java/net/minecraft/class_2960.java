// Stand-in for Minecraft 1.21.1: ResourceLocation (intermediary class_2960), "namespace:path".
package net.minecraft;

import java.util.Objects;

public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String pNamespace, String pPath) {
        this.namespace = pNamespace;
        this.path = pPath;
    }

    /** ResourceLocation.fromNamespaceAndPath. */
    public static class_2960 method_60655(String pNamespace, String pPath) {
        return new class_2960(pNamespace, pPath);
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
