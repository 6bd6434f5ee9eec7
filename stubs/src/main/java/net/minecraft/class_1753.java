// Stand-in for Minecraft 1.21.1: BowItem (intermediary class_1753).
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 pProperties) {
        super(pProperties);
    }
}
