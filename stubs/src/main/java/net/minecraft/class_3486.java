// Stand-in for Minecraft 1.21.1: FluidTags (intermediary class_3486).
package net.minecraft;

public class class_3486 {
    private static final class_5321<class_2378<class_3611>> FLUID_REGISTRY = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "fluid"));

    /** WATER */
    public static final class_6862<class_3611> field_15517 = class_6862.create(FLUID_REGISTRY, class_2960.method_60655("minecraft", "water"));
    /** LAVA */
    public static final class_6862<class_3611> LAVA = class_6862.create(FLUID_REGISTRY, class_2960.method_60655("minecraft", "lava"));

    private class_3486() {
    }
}
