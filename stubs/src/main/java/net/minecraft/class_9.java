// Stand-in for Minecraft 1.21.1: Node (intermediary class_9), one block position of a path.
package net.minecraft;

/**
 * Keeps only a position, unlike Minecraft's Node, which also holds search costs, a parent node and
 * a path type, and makes its distance methods public.
 */
public class class_9 {
    /** Node.x */
    public final int field_40;
    /** Node.y */
    public final int field_39;
    /** Node.z */
    public final int field_38;

    public class_9(int pX, int pY, int pZ) {
        this.field_40 = pX;
        this.field_39 = pY;
        this.field_38 = pZ;
    }

    /** Node.asBlockPos */
    class_2338 blockPos() {
        return new class_2338(field_40, field_39, field_38);
    }

    /** Node.distanceTo: the straight-line distance between the two positions. */
    float distanceTo(class_9 pOther) {
        float dx = pOther.field_40 - field_40;
        float dy = pOther.field_39 - field_39;
        float dz = pOther.field_38 - field_38;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Node.distanceManhattan */
    float distanceManhattan(class_9 pOther) {
        return Math.abs(pOther.field_40 - field_40) + Math.abs(pOther.field_39 - field_39) + Math.abs(pOther.field_38 - field_38);
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_9 other && field_40 == other.field_40 && field_39 == other.field_39 && field_38 == other.field_38;
    }

    @Override
    public int hashCode() {
        return (field_40 * 31 + field_39) * 31 + field_38;
    }

    @Override
    public String toString() {
        return "Node{x=" + field_40 + ", y=" + field_39 + ", z=" + field_38 + "}";
    }
}
