// Stand-in for Minecraft 1.21.1: SoundSource (intermediary class_3419).
package net.minecraft;

public enum class_3419 {
    /** SoundSource.BLOCKS */
    field_15245("block"),
    /** SoundSource.NEUTRAL */
    NEUTRAL("neutral");

    private final String name;

    class_3419(String pName) {
        this.name = pName;
    }
}
