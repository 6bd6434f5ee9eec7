// Stand-in for Minecraft 1.21.1: SoundEvent (intermediary class_3414), a sound's id.
package net.minecraft;

public class class_3414 {
    private final class_2960 location;

    class_3414(class_2960 pLocation) {
        this.location = pLocation;
    }
}
