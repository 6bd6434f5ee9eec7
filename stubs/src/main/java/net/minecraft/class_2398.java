// Stand-in for Minecraft 1.21.1: ParticleTypes (intermediary class_2398), registered in
// BuiltInRegistries.PARTICLE_TYPE under their Minecraft ids.
package net.minecraft;

public class class_2398 {
    /** ParticleTypes.HEART */
    public static final class_2400 field_11201 = register("heart", false);
    /** ParticleTypes.DRAGON_BREATH */
    public static final class_2400 field_11216 = register("dragon_breath", false);
    /** ParticleTypes.EXPLOSION_EMITTER */
    public static final class_2400 field_11221 = register("explosion_emitter", true);
    /** ParticleTypes.ANGRY_VILLAGER */
    public static final class_2400 field_11231 = register("angry_villager", false);
    /** ParticleTypes.EXPLOSION */
    public static final class_2400 field_11236 = register("explosion", true);
    /** ParticleTypes.LARGE_SMOKE */
    public static final class_2400 field_11237 = register("large_smoke", false);
    /** ParticleTypes.LAVA */
    public static final class_2400 field_11239 = register("lava", false);
    /** ParticleTypes.FLAME */
    public static final class_2400 field_11240 = register("flame", false);
    /** ParticleTypes.EFFECT */
    public static final class_2400 field_11245 = register("effect", false);
    /** ParticleTypes.BUBBLE */
    public static final class_2400 field_11247 = register("bubble", false);
    /** ParticleTypes.FIREWORK */
    public static final class_2400 field_11248 = register("firework", false);
    /** ParticleTypes.SMOKE */
    public static final class_2400 field_11251 = register("smoke", false);
    /** ParticleTypes.CAMPFIRE_COSY_SMOKE */
    public static final class_2400 field_17430 = register("campfire_cosy_smoke", true);

    private static class_2400 register(String pId, boolean pOverrideLimiter) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", pId), new class_2400(pOverrideLimiter));
    }
}
