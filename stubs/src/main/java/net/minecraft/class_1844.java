// Stand-in for Minecraft 1.21.1: PotionContents (intermediary class_1844), the potion an item or a
// cloud carries.
package net.minecraft;

public class class_1844 {
    private final class_6880<class_1842> potion;

    public class_1844(class_6880<class_1842> pPotion) {
        this.potion = pPotion;
    }
}
