// Stand-in for Minecraft 1.21.1: LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A living entity: health and absorption, attributes (from the defaults registered for its type in
 * {@link class_5132}), equipment, effects, movement input (xxa/yya/zza), jumping, riding input and
 * death. Each tick runs the AI step (for mobs on the server) and then travel with the input.
 */
public abstract class class_1309 extends class_1297 {
    /** Ticks a dead entity stays before it is removed. */
    private static final int DEATH_TICKS = 20;

    /** xxa: sideways input */
    public float field_6212;
    /** zza: forward input */
    public float field_6250;
    /** yHeadRot */
    public float field_6241;
    /** jumping */
    public boolean field_6282;
    /** yBodyRotO */
    public float field_6220;
    /** yBodyRot */
    public float field_6283;

    private float upwardInput;
    private float health;
    private float absorptionAmount;
    private float speed;
    private int deathTime;
    private boolean dead;
    private int noJumpDelay;
    private float walkAnimationSpeed;
    private class_1309 lastHurtByMob;
    private class_1309 lastHurtMob;
    private int lastHurtMobTimestamp;
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new HashMap<>();

    protected class_1309(class_1299<? extends class_1309> pType, class_1937 pLevel) {
        super(pType, pLevel);
        class_5132 supplier = class_5132.getDefaults(pType);
        if (supplier != null) {
            supplier.createInstances(this.attributes);
        }
        this.health = this.method_6063();
        this.field_6241 = this.method_36454();
        this.field_6283 = this.method_36454();
    }

    // --- attributes ---

    /** getAttribute: null when the type's defaults do not hold the attribute. */
    public class_1324 method_5996(class_6880<class_1320> pAttribute) {
        return attributes.get(pAttribute);
    }

    /** getAttributeValue: the attribute's default value when the type does not hold it. */
    public double method_45325(class_6880<class_1320> pAttribute) {
        class_1324 instance = attributes.get(pAttribute);
        return instance != null ? instance.getValue() : pAttribute.value().getDefaultValue();
    }

    // --- health ---

    /** getHealth */
    public float method_6032() {
        return health;
    }

    /** setHealth: clamped to 0 .. max health. */
    public void method_6033(float pHealth) {
        this.health = Math.max(0.0F, Math.min(pHealth, this.method_6063()));
    }

    /** getMaxHealth */
    public float method_6063() {
        return (float) this.method_45325(class_5134.field_23716);
    }

    /** getAbsorptionAmount */
    public float method_6067() {
        return absorptionAmount;
    }

    /** setAbsorptionAmount */
    public void method_6073(float pAmount) {
        this.absorptionAmount = Math.max(0.0F, pAmount);
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !this.method_31481() && health > 0.0F;
    }

    /**
     * hurt: absorption is used up first, then health. The attacker (the source's entity) is
     * remembered as this entity's last attacker, and this entity as the attacker's last target. At
     * zero health the entity dies and drops its equipment.
     */
    @Override
    public boolean method_5643(class_1282 pSource, float pAmount) {
        if (this.method_5679(pSource) || field_6002 == null || field_6002.method_8608() || this.isDeadOrDying()) {
            return false;
        }
        if (pSource.isFire() && this.method_6112(class_1294.field_5918) != null) {
            return false;
        }
        float fromAbsorption = Math.min(pAmount, absorptionAmount);
        this.method_6073(absorptionAmount - fromAbsorption);
        float rest = pAmount - fromAbsorption;
        if (rest > 0.0F) {
            this.method_6033(health - rest);
        }
        if (pSource.method_5529() instanceof class_1309 attacker) {
            this.lastHurtByMob = attacker;
            attacker.lastHurtMob = this;
            attacker.lastHurtMobTimestamp = attacker.field_6012;
        }
        this.method_5785();
        if (this.isDeadOrDying() && !dead) {
            this.die(pSource);
        }
        return true;
    }

    protected void die(class_1282 pSource) {
        this.dead = true;
        if (field_6002 != null && !field_6002.method_8608()) {
            this.method_16078();
        }
    }

    /** dropEquipment: a plain living entity drops nothing. */
    protected void method_16078() {
    }

    /** getLastHurtMob */
    public class_1309 getLastHurtMob() {
        return lastHurtMob;
    }

    /** getLastHurtMobTimestamp */
    public int getLastHurtMobTimestamp() {
        return lastHurtMobTimestamp;
    }

    // --- effects ---

    /** getEffect: null when the effect is not active. */
    public class_1293 method_6112(class_6880<class_1291> pEffect) {
        return activeEffects.get(pEffect);
    }

    public boolean addEffect(class_1293 pInstance) {
        class_1293 old = activeEffects.get(pInstance.getEffect());
        if (old != null && old.getDuration() >= pInstance.getDuration()) {
            return false;
        }
        activeEffects.put(pInstance.getEffect(), pInstance);
        return true;
    }

    // --- equipment ---

    /** getItemBySlot */
    public class_1799 method_6118(class_1304 pSlot) {
        return equipment.getOrDefault(pSlot, class_1799.field_8037);
    }

    public void setItemSlot(class_1304 pSlot, class_1799 pStack) {
        equipment.put(pSlot, pStack);
    }

    /** getItemInHand */
    public class_1799 method_5998(class_1268 pHand) {
        return this.method_6118(pHand == class_1268.OFF_HAND ? class_1304.OFFHAND : class_1304.field_6173);
    }

    /** getMainHandItem */
    public class_1799 method_6047() {
        return this.method_6118(class_1304.field_6173);
    }

    /** getOffhandItem */
    public class_1799 method_6079() {
        return this.method_6118(class_1304.OFFHAND);
    }

    /** getArmorSlots: feet, legs, chest, head. */
    public Iterable<class_1799> method_5661() {
        List<class_1799> armor = new ArrayList<>();
        for (class_1304 slot : new class_1304[]{class_1304.FEET, class_1304.LEGS, class_1304.CHEST, class_1304.HEAD}) {
            armor.add(this.method_6118(slot));
        }
        return armor;
    }

    // --- look, sound and size ---

    @Override
    public float method_5791() {
        return field_6241;
    }

    /** isBaby */
    public boolean method_6109() {
        return false;
    }

    /** getSoundVolume */
    protected float method_6107() {
        return 1.0F;
    }

    /** getVoicePitch: around 1.0, around 1.5 for a baby. */
    public float method_6017() {
        float spread = (field_5974.method_43057() - field_5974.method_43057()) * 0.2F;
        return this.method_6109() ? spread + 1.5F : spread + 1.0F;
    }

    /** getDefaultDimensions: the type's size. */
    protected class_4048 method_55694(class_4050 pPose) {
        return this.method_5864().getDimensions();
    }

    @Override
    public class_4048 getDimensions(class_4050 pPose) {
        return this.method_55694(pPose);
    }

    @Override
    public float method_49476() {
        return (float) this.method_45325(class_5134.field_47761);
    }

    // --- movement ---

    /** getSpeed */
    public float method_6029() {
        return speed;
    }

    /** setSpeed */
    public void method_6125(float pSpeed) {
        this.speed = pSpeed;
    }

    public void setYya(float pUpward) {
        this.upwardInput = pUpward;
    }

    /** getFlyingSpeed: a tenth of the speed when a player steers, otherwise 0.02. */
    protected float method_49484() {
        return this.method_5642() instanceof class_1657 ? this.method_6029() * 0.1F : 0.02F;
    }

    /** getJumpPower: the jump strength attribute. */
    protected float method_6106() {
        return (float) this.method_45325(class_5134.field_23728);
    }

    /** jumpFromGround: upward motion of the jump power, with a forward push when sprinting. */
    public void method_6043() {
        float power = this.method_6106();
        if (power > 1.0E-5F) {
            class_243 motion = this.method_18798();
            this.method_18800(motion.field_1352, Math.max(power, motion.field_1351), motion.field_1350);
            if (this.method_5624()) {
                float yaw = this.method_36454() * ((float) Math.PI / 180F);
                this.method_18799(this.method_18798().method_1031(-Math.sin(yaw) * 0.2D, 0.0D, Math.cos(yaw) * 0.2D));
            }
            this.setOnGround(false);
        }
    }

    /**
     * travel: the input, turned by the yaw and scaled by the speed (flying speed in the air), is
     * added to the motion; the entity moves by its motion, then gravity pulls the motion down unless
     * the entity has none, and the motion is damped.
     */
    public void method_6091(class_243 pInput) {
        float factor = this.method_24828() ? this.method_6029() : this.method_49484();
        double lengthSqr = pInput.field_1352 * pInput.field_1352 + pInput.field_1351 * pInput.field_1351 + pInput.field_1350 * pInput.field_1350;
        if (lengthSqr >= 1.0E-7D) {
            double length = Math.sqrt(lengthSqr);
            double scale = (length > 1.0D ? 1.0D / length : 1.0D) * factor;
            double sideways = pInput.field_1352 * scale;
            double upward = pInput.field_1351 * scale;
            double forward = pInput.field_1350 * scale;
            double sin = Math.sin(this.method_36454() * ((float) Math.PI / 180F));
            double cos = Math.cos(this.method_36454() * ((float) Math.PI / 180F));
            this.method_18799(this.method_18798().method_1031(sideways * cos - forward * sin, upward, forward * cos + sideways * sin));
        }
        this.method_5784(class_1313.field_6308, this.method_18798());
        class_243 motion = this.method_18798();
        double gravity = this.method_5740() ? 0.0D : this.getDefaultGravity();
        this.method_18800(motion.field_1352 * 0.91D, (motion.field_1351 - gravity) * 0.98D, motion.field_1350 * 0.91D);
        this.method_29242(false);
    }

    /** getDefaultGravity: how much a living entity's fall speeds up each tick. */
    protected double getDefaultGravity() {
        return 0.08D;
    }

    /** tickRidden: nothing for a plain living entity. */
    protected void method_49481(class_1657 pPlayer, class_243 pInput) {
    }

    /** getRiddenInput: the input as given. */
    protected class_243 method_49482(class_1657 pPlayer, class_243 pInput) {
        return pInput;
    }

    /** calculateEntityAnimation: the walk speed from the distance moved this tick. */
    public void method_29242(boolean pIncludeHeight) {
        double dx = this.method_23317() - field_6014;
        double dy = pIncludeHeight ? this.method_23318() - field_6036 : 0.0D;
        double dz = this.method_23321() - field_5969;
        this.walkAnimationSpeed = (float) Math.min(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D, 1.0D);
    }

    // --- ticking ---

    @Override
    public void method_5773() {
        super.method_5773();
        this.field_6220 = this.field_6283;
        this.tickEffects();
        if (this.isDeadOrDying()) {
            if (++deathTime >= DEATH_TICKS && !this.method_31481()) {
                this.method_31745(class_1297.class_5529.KILLED);
            }
            return;
        }
        this.aiStep();
    }

    private void tickEffects() {
        Iterator<class_1293> effects = activeEffects.values().iterator();
        while (effects.hasNext()) {
            if (!effects.next().tickDown()) {
                effects.remove();
            }
        }
    }

    /** aiStep: the server AI (mobs), the jump, then travel with the input or the rider's input. */
    protected void aiStep() {
        if (noJumpDelay > 0) {
            noJumpDelay--;
        }
        if (field_6002 != null && !field_6002.method_8608()) {
            this.serverAiStep();
        }
        if (field_6282 && this.method_24828() && noJumpDelay == 0) {
            this.method_6043();
            noJumpDelay = 10;
        }
        this.field_6212 *= 0.98F;
        this.field_6250 *= 0.98F;
        class_243 input = new class_243(field_6212, upwardInput, field_6250);
        if (this.method_5642() instanceof class_1657 player && this.method_5805()) {
            this.travelRidden(player, input);
        } else {
            this.method_6091(input);
        }
    }

    /** serverAiStep: a plain living entity has no AI. */
    protected void serverAiStep() {
    }

    private void travelRidden(class_1657 pPlayer, class_243 pInput) {
        class_243 riddenInput = this.method_49482(pPlayer, pInput);
        this.method_49481(pPlayer, riddenInput);
        if (this.method_5787()) {
            this.method_6091(riddenInput);
        } else {
            this.method_29242(false);
            this.method_18799(class_243.field_1353);
        }
    }
}
