// Stand-in for Minecraft 1.21.1: BushBlock (intermediary class_2261), plants such as grass.
package net.minecraft;

public abstract class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 pProperties) {
        super(pProperties);
    }
}
