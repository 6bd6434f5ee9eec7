// Stand-in for Minecraft 1.21.1: GroundPathNavigation (intermediary class_1409).
package net.minecraft;

public class class_1409 extends class_1408 {
    public class_1409(class_1308 pMob, class_1937 pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected class_13 method_6336(int pMaxVisitedNodes) {
        this.field_6678 = new class_14();
        return new class_13(this.field_6678, pMaxVisitedNodes);
    }

    /** A walker follows its path on the ground, in water or while riding. */
    @Override
    protected boolean method_6358() {
        return this.field_6684.method_24828() || this.field_6684.method_5799() || this.field_6684.method_5765();
    }

    @Override
    protected class_243 method_6347() {
        return this.field_6684.method_19538();
    }
}
