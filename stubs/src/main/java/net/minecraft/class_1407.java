// Stand-in for Minecraft 1.21.1: FlyingPathNavigation (intermediary class_1407).
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 pMob, class_1937 pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected class_13 method_6336(int pMaxVisitedNodes) {
        this.field_6678 = new class_6();
        return new class_13(this.field_6678, pMaxVisitedNodes);
    }

    /** A flyer follows its path unless it rides something, or while it floats in water. */
    @Override
    protected boolean method_6358() {
        return this.field_6678.canFloat() && this.field_6684.method_5799() || !this.field_6684.method_5765();
    }

    @Override
    protected class_243 method_6347() {
        return this.field_6684.method_19538();
    }

    @Override
    protected boolean method_6341(class_243 pFrom, class_243 pTo) {
        return method_43394(this.field_6684, pFrom, pTo, true);
    }

    /** A flyer may stop where an entity can stand on the block itself. */
    @Override
    public boolean method_6333(class_2338 pPos) {
        return this.field_6677.method_8320(pPos).method_26168(this.field_6677, pPos, this.field_6684);
    }
}
