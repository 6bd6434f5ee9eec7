// Stand-in for Minecraft 1.21.1: RegistryFriendlyByteBuf (intermediary class_9129), the byte buffer
// that packets are written to and read from.
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129() {
    }
}
