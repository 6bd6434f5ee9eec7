// Stand-in for Minecraft 1.21.1: Target (intermediary class_4459), the node a path search aims for.
package net.minecraft;

public class class_4459 extends class_9 {
    public class_4459(int pX, int pY, int pZ) {
        super(pX, pY, pZ);
    }
}
