// Stand-in for Minecraft 1.21.1: Vec3i (intermediary class_2382), an integer x, y, z.
package net.minecraft;

public class class_2382 {
    private int x;
    private int y;
    private int z;

    public class_2382(int pX, int pY, int pZ) {
        this.x = pX;
        this.y = pY;
        this.z = pZ;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /** setX: only the mutable subclass changes its coordinates. */
    protected class_2382 setX(int pX) {
        this.x = pX;
        return this;
    }

    /** setY */
    protected class_2382 setY(int pY) {
        this.y = pY;
        return this;
    }

    /** setZ */
    protected class_2382 setZ(int pZ) {
        this.z = pZ;
        return this;
    }

    /** distSqr: the squared distance between the two integer points. */
    public double method_10262(class_2382 pOther) {
        double dx = (double) this.x - pOther.method_10263();
        double dy = (double) this.y - pOther.method_10264();
        double dz = (double) this.z - pOther.method_10260();
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_2382 other && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
