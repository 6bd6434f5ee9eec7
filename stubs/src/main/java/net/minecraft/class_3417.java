// Stand-in for Minecraft 1.21.1: SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    /** The horse saddle sound. */
    public static final class_3414 field_14704 = new class_3414(class_2960.method_60655("minecraft", "entity.horse.saddle"));
}
