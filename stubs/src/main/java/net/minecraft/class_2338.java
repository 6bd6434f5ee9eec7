// Stand-in for Minecraft 1.21.1: BlockPos (intermediary class_2338).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int pX, int pY, int pZ) {
        super(pX, pY, pZ);
    }
}
