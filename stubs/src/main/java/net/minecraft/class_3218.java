// Stand-in for Minecraft 1.21.1: ServerLevel (intermediary class_3218).
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218(class_5321<class_1937> pDimension) {
        super(pDimension, false);
    }

    /**
     * sendParticles: recorded; returns how many players are near enough (32 blocks) to be sent
     * the particles.
     */
    public <T extends class_2394> int method_14199(T pType, double pX, double pY, double pZ, int pCount, double pXDist, double pYDist, double pZDist, double pSpeed) {
        this.recordParticles(pType, pX, pY, pZ, pCount, pXDist, pYDist, pZDist, pSpeed);
        int sentTo = 0;
        for (class_1657 player : this.players()) {
            double dx = player.method_23317() - pX;
            double dy = player.method_23318() - pY;
            double dz = player.method_23321() - pZ;
            if (dx * dx + dy * dy + dz * dz < 32.0D * 32.0D) {
                sentTo++;
            }
        }
        return sentTo;
    }
}
