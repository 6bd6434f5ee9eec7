// Stand-in for Minecraft 1.21.1: SwordItem (intermediary class_1829).
package net.minecraft;

public class class_1829 extends class_1792 {
    public class_1829(class_1792.class_1793 pProperties) {
        super(pProperties);
    }
}
