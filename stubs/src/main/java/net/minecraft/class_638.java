// Stand-in for Minecraft 1.21.1: ClientLevel (intermediary class_638), a client-side level.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> pDimension) {
        super(pDimension, true);
    }
}
