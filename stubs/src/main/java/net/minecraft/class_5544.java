// Stand-in for Minecraft 1.21.1: AbstractCandleBlock (intermediary class_5544).
package net.minecraft;

public abstract class class_5544 extends class_2248 {
    protected class_5544(class_4970.class_2251 pProperties) {
        super(pProperties);
    }
}
