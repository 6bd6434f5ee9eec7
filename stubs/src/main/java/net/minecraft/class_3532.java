// Stand-in for Minecraft 1.21.1: Mth (intermediary class_3532), math helpers.
package net.minecraft;

public class class_3532 {
    private class_3532() {
    }

    /** clamp */
    public static int method_15340(int pValue, int pMin, int pMax) {
        return Math.min(Math.max(pValue, pMin), pMax);
    }

    /** clamp */
    public static float method_15363(float pValue, float pMin, float pMax) {
        return pValue < pMin ? pMin : Math.min(pValue, pMax);
    }

    /** clamp */
    public static double method_15350(double pValue, double pMin, double pMax) {
        return pValue < pMin ? pMin : Math.min(pValue, pMax);
    }

    /** atan2 */
    public static double method_15349(double pY, double pX) {
        return Math.atan2(pY, pX);
    }

    /** floor */
    public static int method_15357(double pValue) {
        return (int) Math.floor(pValue);
    }

    /** ceil */
    public static int method_15384(double pValue) {
        return (int) Math.ceil(pValue);
    }

    /** abs */
    public static int method_15382(int pValue) {
        return Math.abs(pValue);
    }

    /** wrapDegrees: the same angle in [-180, 180). */
    public static float method_15393(float pDegrees) {
        float wrapped = pDegrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    /** degreesDifference: the signed shortest turn from pCurrent to pTarget. */
    public static float method_15381(float pCurrent, float pTarget) {
        return method_15393(pTarget - pCurrent);
    }

    /** rotateIfNecessary: pCurrent moved to within pMax degrees of pTarget. */
    public static float method_20306(float pCurrent, float pTarget, float pMax) {
        float difference = method_15381(pCurrent, pTarget);
        float clamped = method_15363(difference, -pMax, pMax);
        return pTarget - clamped;
    }

    /** lerp */
    public static float method_16439(float pDelta, float pStart, float pEnd) {
        return pStart + pDelta * (pEnd - pStart);
    }
}
