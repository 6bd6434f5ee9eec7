// Stand-in for Minecraft 1.21.1: Vec3 (intermediary class_243), an immutable double x, y, z.
package net.minecraft;

public class class_243 implements class_2374 {
    /** Vec3.ZERO */
    public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);

    /** x */
    public final double field_1352;
    /** y */
    public final double field_1351;
    /** z */
    public final double field_1350;

    public class_243(double pX, double pY, double pZ) {
        this.field_1352 = pX;
        this.field_1351 = pY;
        this.field_1350 = pZ;
    }

    /** atCenterOf: the centre of the block at the given position. */
    public static class_243 method_24953(class_2382 pPos) {
        return new class_243(pPos.method_10263() + 0.5D, pPos.method_10264() + 0.5D, pPos.method_10260() + 0.5D);
    }

    /** directionFromRotation: the unit look vector for a pitch (xRot) and yaw (yRot) in degrees. */
    public static class_243 method_1030(float pXRot, float pYRot) {
        // Uses exact Math.cos and Math.sin, while the game's Mth.cos and Mth.sin read a lookup
        // table, so the look vector here can differ from the game's in the last digits.
        float yawCos = (float) Math.cos(-pYRot * ((float) Math.PI / 180F) - (float) Math.PI);
        float yawSin = (float) Math.sin(-pYRot * ((float) Math.PI / 180F) - (float) Math.PI);
        float pitchCos = (float) -Math.cos(-pXRot * ((float) Math.PI / 180F));
        float pitchSin = (float) Math.sin(-pXRot * ((float) Math.PI / 180F));
        return new class_243(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
    }

    /** add */
    public class_243 method_1019(class_243 pOther) {
        return this.method_1031(pOther.field_1352, pOther.field_1351, pOther.field_1350);
    }

    /** add */
    public class_243 method_1031(double pX, double pY, double pZ) {
        return new class_243(this.field_1352 + pX, this.field_1351 + pY, this.field_1350 + pZ);
    }

    /** subtract */
    public class_243 method_1020(class_243 pOther) {
        return this.method_1023(pOther.field_1352, pOther.field_1351, pOther.field_1350);
    }

    /** subtract */
    public class_243 method_1023(double pX, double pY, double pZ) {
        return this.method_1031(-pX, -pY, -pZ);
    }

    /** scale */
    public class_243 method_1021(double pFactor) {
        return new class_243(this.field_1352 * pFactor, this.field_1351 * pFactor, this.field_1350 * pFactor);
    }

    /** yRot: rotates about the y axis by the angle in radians. */
    public class_243 method_1024(float pAngle) {
        // As with the look vector, exact Math.cos and Math.sin stand in for the game's table-based
        // Mth.cos and Mth.sin, so rotated values can differ slightly.
        float cos = (float) Math.cos(pAngle);
        float sin = (float) Math.sin(pAngle);
        double x = this.field_1352 * cos + this.field_1350 * sin;
        double z = this.field_1350 * cos - this.field_1352 * sin;
        return new class_243(x, this.field_1351, z);
    }

    /** distanceToSqr */
    public double method_1025(class_243 pOther) {
        double dx = pOther.field_1352 - this.field_1352;
        double dy = pOther.field_1351 - this.field_1351;
        double dz = pOther.field_1350 - this.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /** dot */
    public double method_1026(class_243 pOther) {
        return this.field_1352 * pOther.field_1352 + this.field_1351 * pOther.field_1351 + this.field_1350 * pOther.field_1350;
    }

    /** lengthSqr */
    public double method_1027() {
        return this.method_1026(this);
    }

    /** length */
    public double method_1033() {
        return Math.sqrt(this.method_1027());
    }

    /** normalize: ZERO for a vector too short to have a direction. */
    public class_243 method_1029() {
        double length = this.method_1033();
        return length < 1.0E-5F ? field_1353 : new class_243(this.field_1352 / length, this.field_1351 / length, this.field_1350 / length);
    }

    /** horizontalDistance */
    public double method_37267() {
        return Math.sqrt(this.method_37268());
    }

    /** horizontalDistanceSqr */
    public double method_37268() {
        return this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350;
    }

    /** x */
    @Override
    public double method_10216() {
        return this.field_1352;
    }

    /** y */
    @Override
    public double method_10214() {
        return this.field_1351;
    }

    /** z */
    @Override
    public double method_10215() {
        return this.field_1350;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_243 other && Double.compare(other.field_1352, field_1352) == 0
                && Double.compare(other.field_1351, field_1351) == 0 && Double.compare(other.field_1350, field_1350) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(field_1352) * 31 + Double.hashCode(field_1351)) * 31 + Double.hashCode(field_1350);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
