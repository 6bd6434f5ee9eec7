// Stand-in for Minecraft 1.21.1: LootContextParams (intermediary class_181).
package net.minecraft;

/**
 * Holds only five of the loot context parameters that Minecraft's LootContextParams defines.
 */
public class class_181 {
    /** LootContextParams.THIS_ENTITY */
    public static final class_169<class_1297> field_1226 = create("this_entity");
    /** LootContextParams.BLOCK_ENTITY */
    public static final class_169<class_2586> field_1228 = create("block_entity");
    /** LootContextParams.TOOL */
    public static final class_169<class_1799> field_1229 = create("tool");
    /** LootContextParams.EXPLOSION_RADIUS */
    public static final class_169<Float> field_1225 = create("explosion_radius");
    /** LootContextParams.ORIGIN */
    public static final class_169<class_243> field_24424 = create("origin");

    private static <T> class_169<T> create(String pName) {
        return new class_169<>(class_2960.method_60655("minecraft", pName));
    }
}
