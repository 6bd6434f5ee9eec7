// Stand-in for Minecraft 1.21.1: DamageSources (intermediary class_8109). Sources without an entity
// are made once, so they can be compared by identity; the damage types named in the comments are
// unverified guesses.
package net.minecraft;

public class class_8109 {
    private final class_1282 inFire = new class_1282(class_8111.IN_FIRE, null, null);
    private final class_1282 onFire = new class_1282(class_8111.ON_FIRE, null, null);
    private final class_1282 lava = new class_1282(class_8111.LAVA, null, null);
    private final class_1282 fall = new class_1282(class_8111.FALL, null, null);
    private final class_1282 flyIntoWall = new class_1282(class_8111.FLY_INTO_WALL, null, null);
    private final class_1282 generic = new class_1282(class_8111.GENERIC, null, null);
    private final class_1282 genericKill = new class_1282(class_8111.GENERIC_KILL, null, null);

    /** inFire */
    public class_1282 method_48794() {
        return inFire;
    }

    /** onFire */
    public class_1282 method_48813() {
        return onFire;
    }

    /** lava */
    public class_1282 method_48833() {
        return lava;
    }

    /** fall */
    public class_1282 method_48822() {
        return fall;
    }

    /** flyIntoWall */
    public class_1282 method_48823() {
        return flyIntoWall;
    }

    /** generic */
    public class_1282 method_48830() {
        return generic;
    }

    /** genericKill */
    public class_1282 method_48829() {
        return genericKill;
    }

    /** fallingBlock */
    public class_1282 method_48798(class_1297 pEntity) {
        return new class_1282(class_8111.FALLING_BLOCK, pEntity, pEntity);
    }

    /** mobAttack */
    public class_1282 method_48812(class_1309 pMob) {
        return new class_1282(class_8111.MOB_ATTACK, pMob, pMob);
    }

    /** indirectMagic */
    public class_1282 method_48819(class_1297 pCausingEntity, class_1297 pDirectEntity) {
        return new class_1282(class_8111.INDIRECT_MAGIC, pDirectEntity, pCausingEntity);
    }

    /** explosion: an explosion hit (the explosion's entities are not read by this stand-in). */
    public class_1282 method_48807(class_1927 pExplosion) {
        return new class_1282(class_8111.EXPLOSION, null, null);
    }
}
