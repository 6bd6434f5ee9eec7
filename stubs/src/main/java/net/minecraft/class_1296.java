// Stand-in for Minecraft 1.21.1: AgeableMob (intermediary class_1296).
package net.minecraft;

/** A mob with an age: negative while a baby, counting up to 0; positive after breeding, counting down. */
public abstract class class_1296 extends class_1314 {
    private int age;

    protected class_1296(class_1299<? extends class_1296> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    /** getBreedOffspring */
    public abstract class_1296 method_5613(class_3218 pLevel, class_1296 pOtherParent);

    /** getAge */
    public int method_5618() {
        return age;
    }

    public void setAge(int pAge) {
        this.age = pAge;
    }

    @Override
    public boolean method_6109() {
        return age < 0;
    }

    @Override
    protected void method_5652(class_2487 pCompound) {
        super.method_5652(pCompound);
        pCompound.method_10569("Age", this.method_5618());
    }

    @Override
    protected void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
        this.setAge(pCompound.method_10550("Age"));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_5805()) {
            if (age < 0) {
                age++;
            } else if (age > 0) {
                age--;
            }
        }
    }
}
