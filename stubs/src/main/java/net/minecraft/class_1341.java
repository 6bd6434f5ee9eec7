// Stand-in for Minecraft 1.21.1: BreedGoal (intermediary class_1341): an animal in love finds a
// partner of its kind in love nearby, walks to it and, after a while together, has the level add
// their offspring; both parents' love then ends.
package net.minecraft;

import java.util.List;

public class class_1341 extends class_1352 {
    /** How far, in blocks, a partner is looked for. */
    private static final double PARTNER_RANGE = 8.0D;
    /** Ticks the pair spends together before the offspring comes. */
    private static final int LOVE_TICKS = 60;

    private final class_1429 animal;
    private final double speedModifier;
    private class_1429 partner;
    private int loveTime;

    public class_1341(class_1429 pAnimal, double pSpeedModifier) {
        this.animal = pAnimal;
        this.speedModifier = pSpeedModifier;
    }

    /** The animal is in love and a partner is near. */
    @Override
    public boolean canUse() {
        if (!this.animal.method_6479()) {
            return false;
        }
        this.partner = this.nearestPartner();
        return this.partner != null;
    }

    @Override
    public boolean canContinueToUse() {
        return this.partner.method_5805() && this.partner.method_6479() && this.loveTime < LOVE_TICKS;
    }

    @Override
    public void stop() {
        this.partner = null;
        this.loveTime = 0;
    }

    /** Walks to the partner; once the time is up and the partner is within 3 blocks, they breed. */
    @Override
    public void tick() {
        this.animal.method_5942().method_6337(this.partner.method_23317(), this.partner.method_23318(), this.partner.method_23321(), this.speedModifier);
        this.loveTime++;
        if (this.loveTime >= LOVE_TICKS && this.animal.method_5858(this.partner) < 9.0D) {
            this.breed();
        }
    }

    /** The nearest other animal of the same class that is in love, within PARTNER_RANGE. */
    private class_1429 nearestPartner() {
        List<? extends class_1429> others = this.animal.method_37908().method_8390(this.animal.getClass(), this.animal.method_5829().method_1014(PARTNER_RANGE),
                other -> other != this.animal && other.method_6479());
        class_1429 nearest = null;
        for (class_1429 other : others) {
            if (nearest == null || this.animal.method_5858(other) < this.animal.method_5858(nearest)) {
                nearest = other;
            }
        }
        return nearest;
    }

    /** The level adds the offspring (getBreedOffspring) where this animal stands; love ends. */
    private void breed() {
        class_1296 child = this.animal.method_5613((class_3218) this.animal.method_37908(), this.partner);
        if (child != null) {
            child.method_5808(this.animal.method_23317(), this.animal.method_23318(), this.animal.method_23321(), 0.0F, 0.0F);
            this.animal.method_37908().method_8649(child);
        }
        this.animal.resetLove();
        this.partner.resetLove();
    }
}
