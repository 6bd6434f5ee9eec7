// Stand-in for Minecraft 1.21.1: Sensing (intermediary class_1413): the mob's line-of-sight checks,
// remembered until the next tick.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1413 {
    /** LivingEntity.hasLineOfSight looks no farther than this. */
    private static final double MAX_SIGHT = 128.0;

    private final class_1308 mob;
    private final Set<class_1297> seen = new HashSet<>();
    private final Set<class_1297> unseen = new HashSet<>();

    public class_1413(class_1308 pMob) {
        this.mob = pMob;
    }

    /** Sensing.tick: forgets the checks of the last tick. */
    public void tick() {
        this.seen.clear();
        this.unseen.clear();
    }

    /**
     * Sensing.hasLineOfSight: whether nothing collidable lies between the mob's eyes and pEntity's
     * eyes, both in the same level and at most 128 blocks apart.
     */
    public boolean method_6369(class_1297 pEntity) {
        if (this.seen.contains(pEntity)) {
            return true;
        }
        if (this.unseen.contains(pEntity)) {
            return false;
        }
        boolean visible = lineOfSight(pEntity);
        (visible ? this.seen : this.unseen).add(pEntity);
        return visible;
    }

    private boolean lineOfSight(class_1297 pEntity) {
        if (pEntity.field_6002 != this.mob.field_6002) {
            return false;
        }
        class_243 from = new class_243(this.mob.method_23317(), this.mob.method_23320(), this.mob.method_23321());
        class_243 to = new class_243(pEntity.method_23317(), pEntity.method_23320(), pEntity.method_23321());
        double dx = to.field_1352 - from.field_1352;
        double dy = to.field_1351 - from.field_1351;
        double dz = to.field_1350 - from.field_1350;
        if (dx * dx + dy * dy + dz * dz > MAX_SIGHT * MAX_SIGHT) {
            return false;
        }
        class_3959 clip = new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this.mob);
        return this.mob.field_6002.method_17742(clip).method_17783() == class_239.class_240.field_1333;
    }
}
