// Stand-in for Minecraft 1.21.1: Saddleable (intermediary class_5146).
package net.minecraft;

public interface class_5146 {
    /** isSaddleable */
    boolean method_6765();

    /** equipSaddle */
    void method_6576(class_1799 pStack, class_3419 pSoundSource);

    /** getSaddleSoundEvent */
    default class_3414 method_45328() {
        return class_3417.field_14704;
    }

    /** isSaddled */
    boolean method_6725();
}
