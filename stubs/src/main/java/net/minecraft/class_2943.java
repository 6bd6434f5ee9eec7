// Stand-in for Minecraft 1.21.1: EntityDataSerializers (intermediary class_2943).
package net.minecraft;

public class class_2943 {
    /** FLOAT */
    public static final class_2941<Float> field_13320 = new class_2941<>() {
    };
    /** BOOLEAN */
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {
    };
    /** INT */
    public static final class_2941<Integer> field_13327 = new class_2941<>() {
    };
}
