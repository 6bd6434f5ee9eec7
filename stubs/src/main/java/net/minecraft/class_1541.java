// Stand-in for Minecraft 1.21.1: PrimedTnt (intermediary class_1541).
package net.minecraft;

/** Lit TNT. */
public class class_1541 extends class_1297 {
    public class_1541(class_1299<? extends class_1541> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }
}
