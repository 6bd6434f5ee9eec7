// Stand-in for Minecraft 1.21.1: Items (intermediary class_1802), registered in
// BuiltInRegistries.ITEM under their Minecraft ids.
package net.minecraft;

/**
 * Only thirteen items are registered here, each as a plain Item with default or stack-size
 * properties, and AIR is package-private, whereas Minecraft's Items makes AIR public, registers
 * chest and ender chest as block items and gives food items food properties.
 */
public class class_1802 {
    /** Items.AIR, the item of an empty stack. */
    static final class_1792 AIR = register("air", new class_1792.class_1793());
    /** Items.BEEF */
    public static final class_1792 field_8046 = register("beef", new class_1792.class_1793());
    /** Items.CHEST */
    public static final class_1792 field_8106 = register("chest", new class_1792.class_1793());
    /** Items.SADDLE */
    public static final class_1792 field_8175 = register("saddle", new class_1792.class_1793().stacksTo(1));
    /** Items.SALMON */
    public static final class_1792 field_8209 = register("salmon", new class_1792.class_1793());
    /** Items.STRING */
    public static final class_1792 field_8276 = register("string", new class_1792.class_1793());
    /** Items.COD */
    public static final class_1792 field_8429 = register("cod", new class_1792.class_1793());
    /** Items.ENDER_CHEST */
    public static final class_1792 field_8466 = register("ender_chest", new class_1792.class_1793());
    /** Items.RABBIT */
    public static final class_1792 field_8504 = register("rabbit", new class_1792.class_1793());
    /** Items.STICK */
    public static final class_1792 field_8600 = register("stick", new class_1792.class_1793());
    /** Items.CHICKEN */
    public static final class_1792 field_8726 = register("chicken", new class_1792.class_1793());
    /** Items.SUSPICIOUS_STEW */
    public static final class_1792 field_8766 = register("suspicious_stew", new class_1792.class_1793().stacksTo(1));
    /** Items.STONE */
    public static final class_1792 field_20391 = register("stone", new class_1792.class_1793());

    private static class_1792 register(String pId, class_1792.class_1793 pProperties) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", pId), new class_1792(pProperties));
    }
}
