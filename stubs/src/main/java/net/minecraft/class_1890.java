// Stand-in for Minecraft 1.21.1: EnchantmentHelper (intermediary class_1890).
package net.minecraft;

public class class_1890 {
    /** EnchantmentHelper.has: whether an enchantment of pStack has the effect component pComponent. */
    public static boolean method_60142(class_1799 pStack, class_9331<?> pComponent) {
        return pStack.enchantmentEffects().contains(pComponent);
    }
}
