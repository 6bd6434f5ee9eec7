// Stand-in for Minecraft 1.21.1: Animal (intermediary class_1429).
package net.minecraft;

import java.util.UUID;

/** An animal: has food, falls in love when fed, and may spawn on solid ground. */
public abstract class class_1429 extends class_1296 {
    private int inLove;
    private UUID loveCause;

    protected class_1429(class_1299<? extends class_1429> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    /** isFood */
    public abstract boolean method_6481(class_1799 pStack);

    /**
     * checkAnimalSpawnRules: the block below the position is not air. (Grass tags and light levels
     * are not modelled.)
     */
    public static boolean method_20663(class_1299<? extends class_1429> pType, class_1936 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom) {
        return !pLevel.method_8320(pPos.method_10074()).method_26215();
    }

    /** usePlayerItem: one of the stack is used up unless the player builds instantly. */
    protected void method_6475(class_1657 pPlayer, class_1268 pHand, class_1799 pStack) {
        if (!pPlayer.method_31549().field_7477) {
            pStack.method_7934(1);
        }
    }

    /** canFallInLove */
    public boolean method_6482() {
        return inLove <= 0;
    }

    /** setInLove: in love for 600 ticks. */
    public void method_6480(class_1657 pPlayer) {
        this.inLove = 600;
        this.loveCause = pPlayer != null ? pPlayer.method_5667() : null;
    }

    /** resetLove */
    public void resetLove() {
        this.inLove = 0;
    }

    /** isInLove */
    public boolean method_6479() {
        return inLove > 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_5618() != 0) {
            inLove = 0;
        }
        if (inLove > 0) {
            inLove--;
        }
    }
}
