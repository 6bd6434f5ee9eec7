// Stand-in for Minecraft 1.21.1: FloatGoal (intermediary class_1347): a mob in water jumps to stay
// afloat.
package net.minecraft;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    /** Also lets the mob's navigation float. */
    public class_1347(class_1308 pMob) {
        this.mob = pMob;
        pMob.method_5942().method_6354(true);
    }

    @Override
    public boolean canUse() {
        return this.mob.method_5799();
    }

    /** Jumps on four ticks out of five, drawn from the mob's random source. */
    @Override
    public void tick() {
        if (this.mob.field_5974.method_43057() < 0.8F) {
            this.mob.method_6043();
        }
    }
}
