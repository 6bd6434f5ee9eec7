// Stand-in for Minecraft 1.21.1: HitResult (intermediary class_239), where a ray or sweep hit.
package net.minecraft;

public abstract class class_239 {
    /** HitResult.Type */
    public enum class_240 {
        /** MISS */
        field_1333,
        /** BLOCK */
        field_1332,
        /** ENTITY */
        field_1331
    }

    protected final class_243 location;

    protected class_239(class_243 pLocation) {
        this.location = pLocation;
    }

    /** getType */
    public abstract class_240 method_17783();

    /** getLocation */
    public class_243 method_17784() {
        return location;
    }
}
