// Stand-in for Minecraft 1.21.1: Particle (net.minecraft.client.particle.Particle; no intermediary-named file uses it, so it keeps its readable name), a client-side particle.
package net.minecraft.client.particle;

import net.minecraft.class_638;

/** A particle's position, speed and age: it moves by its speed each tick and is removed when its lifetime is up. */
public abstract class Particle {
    protected final class_638 level;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected int age;
    protected int lifetime;
    /** The speed kept from one tick to the next. */
    protected float friction = 0.98F;
    /** Pulls the particle down by 0.04 blocks per tick per unit. */
    protected float gravity;
    private boolean removed;

    protected Particle(class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        this.level = pLevel;
        this.x = pX;
        this.y = pY;
        this.z = pZ;
        this.xd = pXSpeed;
        this.yd = pYSpeed;
        this.zd = pZSpeed;
    }

    public void tick() {
        if (this.age++ >= this.lifetime) {
            remove();
            return;
        }
        this.yd -= 0.04 * this.gravity;
        this.x += this.xd;
        this.y += this.yd;
        this.z += this.zd;
        this.xd *= this.friction;
        this.yd *= this.friction;
        this.zd *= this.friction;
    }

    public void remove() {
        this.removed = true;
    }
}
