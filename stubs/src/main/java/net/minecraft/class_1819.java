// Stand-in for Minecraft 1.21.1: ShieldItem (intermediary class_1819).
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 pProperties) {
        super(pProperties);
    }
}
