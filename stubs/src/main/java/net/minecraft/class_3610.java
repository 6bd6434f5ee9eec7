// Stand-in for Minecraft 1.21.1: FluidState (intermediary class_3610), an amount of one fluid.
package net.minecraft;

public class class_3610 {
    private final class_3611 type;
    private final int amount;
    private final boolean falling;

    public class_3610(class_3611 pType, int pAmount, boolean pFalling) {
        this.type = pType;
        this.amount = pAmount;
        this.falling = pFalling;
    }

    /** getType */
    public class_3611 method_15772() {
        return type;
    }

    /** is: whether the fluid is in the tag. */
    public boolean method_15767(class_6862<class_3611> pTag) {
        return type.is(pTag);
    }

    /** is: whether this is a state of the given fluid. */
    public boolean method_39360(class_3611 pFluid) {
        return type == pFluid;
    }

    /** isEmpty */
    public boolean method_15769() {
        return type.isEmpty();
    }

    /** getExplosionResistance */
    public float getExplosionResistance() {
        return type.getExplosionResistance();
    }

    /** createLegacyBlock: the block state that stands for this fluid state. */
    public class_2680 createLegacyBlock() {
        return type.createLegacyBlock(this);
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_3610 other && type == other.type && amount == other.amount && falling == other.falling;
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + amount) * 31 + (falling ? 1 : 0);
    }
}
