// Stand-in for Minecraft 1.21.1: SimpleParticleType (intermediary class_2400), a particle type that
// is its own options.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private final boolean overrideLimiter;

    public class_2400(boolean pOverrideLimiter) {
        this.overrideLimiter = pOverrideLimiter;
    }
}
