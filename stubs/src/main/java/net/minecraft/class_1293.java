// Stand-in for Minecraft 1.21.1: MobEffectInstance (intermediary class_1293).
package net.minecraft;

/** An effect with the ticks it has left. */
public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;

    public class_1293(class_6880<class_1291> pEffect, int pDuration) {
        this.effect = pEffect;
        this.duration = pDuration;
    }

    public class_6880<class_1291> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    /** One tick passes; false once the effect has run out. */
    public boolean tickDown() {
        if (duration > 0) {
            duration--;
        }
        return duration > 0;
    }
}
