// Stand-in for Minecraft 1.21.1: PathfindingContext (intermediary class_9316), the region and mob of
// one path search.
package net.minecraft;

public class class_9316 {
    private final class_1950 region;
    private final class_1308 mob;

    public class_9316(class_1950 pRegion, class_1308 pMob) {
        this.region = pRegion;
        this.mob = pMob;
    }

    /** The level the mob searches in. */
    class_1937 level() {
        return mob.field_6002;
    }
}
