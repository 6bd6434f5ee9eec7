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
        // This stub checks no characters, unlike Minecraft, which throws on an invalid namespace
        // or path.
        return new class_2960(pNamespace, pPath);
    }

    /** ResourceLocation.getPath. */
    public String method_12832() {
        return path;
    }

    /** The namespace, e.g. "minecraft". */
    String namespace() {
        return namespace;
    }

    /** Reads "namespace:path"; a string without a colon is in the "minecraft" namespace. */
    public static class_2960 parse(String pText) {
        int colon = pText.indexOf(':');
        // ":path" gives an empty namespace here, where Minecraft uses "minecraft".
        return colon < 0 ? new class_2960("minecraft", pText) : new class_2960(pText.substring(0, colon), pText.substring(colon + 1));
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
