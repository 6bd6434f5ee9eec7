/*
 * Adds rider-driven combat to a dragon entity: bite, roar, tail whip, fire breath or gas, a gas
 * spark and charged bolt shots, each gated by an ability list. Outside code flips flags through
 * the setters. Every method_5773 tick then counts down cooldowns, and while method_5642() is a
 * class_1657 rider it starts or ends actions and builds or spends the bolt charge; after that it
 * regenerates shots and fuel and recomputes the fire mark and projectile size. Flags, fuel, shots
 * and timers live under the keys declared at the top and are saved and loaded by method_5652 and
 * method_5749 together with the ability names.
 */
package com.dalrator.bdd.api.entity.core_classes;

import com.dalrator.bdd.api.util.DragonAbilities;
import com.dalrator.bdd.projectile.BaseLinearBoltProjectile;
import com.dalrator.bdd.projectile.BaseLinearFlightProjectile;
import com.dalrator.bdd.projectile.fire_ball.FireBolt;
import com.dalrator.bdd.projectile.plasma_blast.PlasmaBlast;
import com.dalrator.bdd.projectile.zipple_gas.ZipplebackGas;
import com.dalrator.bdd.util.BddUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BddAbilityDragon extends BddBaseDragon {
    /**
     * Ten keys, each read and written through field_6011 by the accessor pairs below; each one's
     * starting value is given in method_5693, so a key added here also gets its default there.
     */
    private static final class_2940<Boolean> IS_BITING = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> IS_ROARING = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> TAIL_WHIPPING = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> GAS_SPARK = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> FIRE_BREATH_FUEL = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> BREATHING_FIRE = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> F_BREATHING_TICKS = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13327);
    private static final class_2940<Integer> TICK_SINCE_LAST_FIRE = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> MARK_FIRED = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> DRAGON_PROJ_SHOTS = class_2945.method_12791(BddAbilityDragon.class, class_2943.field_13327);
    /**
     * Cooldowns count down by one per method_5773 call; ROAR_COOLDOWN_TICKS is a raw tick count
     * while the others come through BddUtil conversions.
     */
    private static final int BITE_COOLDOWN_TICKS = BddUtil.secondsToTicks(1);
    private static final int ROAR_COOLDOWN_TICKS = 16;
    private static final int TAIL_WHIP_COOLDOWN_TICKS = BddUtil.secondsToTicks(1);
    private static final int SHOT_REGEN_COOLDOWN_TICKS = BddUtil.secondsToTicks(BddUtil.minutesToSeconds(2));
    private static final int FUEL_REGEN_COOLDOWN_TICKS = BddUtil.secondsToTicks(5);
    /**
     * At FUEL_CONSUMPTION 10 per breathing tick a full tank of 2800 lasts 280 ticks, and refilling
     * it at FUEL_REGEN_AMOUNT 2 per FUEL_REGEN_COOLDOWN_TICKS takes 1400 regen steps.
     */
    public static final int MAX_FUEL = 2800;
    private static final int MAX_SHOTS = 6;
    private static final int FUEL_CONSUMPTION = 10;
    private static final int FUEL_REGEN_AMOUNT = 2;
    /**
     * fireProjectile stores this in the ticks-since-fire key; method_5773 lowers it by one per
     * tick and keeps the mark true while it is 2 or more, so the mark holds from the firing tick
     * (value 19 after its decrement) until the tick the value reaches 1, eighteen ticks in all.
     */
    private static final int TICKS_SINCE_LAST_PROJ_SHOOT_SET = 20;

    /**
     * Counted only inside the rider block; each ends its action on reaching BITE_DURATION or
     * ROAR_DURATION, apart from the cooldowns that can end it sooner.
     */
    private int biteTicks = 0;
    private int roarTicks = 0;
    private static final int BITE_DURATION = BddUtil.secondsToTicks(1);
    private static final int ROAR_DURATION = BddUtil.secondsToTicks(2);

    /**
     * Insertion-ordered; addAbility keeps null and duplicates out, but method_5749 appends loaded
     * names directly.
     */
    private final List<DragonAbilities> abilities = new ArrayList<>();

    /**
     * Charge level: rises by one per marked rider tick and falls by one per unmarked one, and
     * tier1 through tier4 read it. The threshold below rises on every marked tick, even when the
     * scale is capped, and blocks further rises once it reaches 44.
     */
    private int playerBoltBlastPendingScale = 0;
    private int playerBoltBlastPendingStopThreshold = 0;
    public int biteCooldown = 0;
    private int roarCooldown = 0;
    private int tailWhipCooldown = 0;
    /**
     * Reset to 5 by setExplosionStrength on every tick.
     */
    private int explosionStrength = 5;
    /**
     * 0 to 3 from the charge tier; left unchanged on ticks with no tier.
     */
    private int projSize = 0;
    private int shotRegenCooldown = 0;
    private int fuelRegenCooldown = 0;

    /**
     * initializeAbilities is called from here, so an override in a subclass runs before that
     * subclass's own field initializers.
     */
    public BddAbilityDragon(class_1299<? extends class_1321> entityType, class_1937 level) {
        super(entityType, level);
        initializeAbilities();
    }

    /**
     * Default set: none of FIRE_BREATH, GAS_BOMB, GAS_SPARK, FIRE_BLAST or PLASMA_BLAST is added,
     * so those branches of method_5773 do nothing until other code adds them.
     */
    public void initializeAbilities() {
        addAbility(DragonAbilities.ROAR);
        addAbility(DragonAbilities.BITE);
        addAbility(DragonAbilities.TAIL_WHIP);
        addAbility(DragonAbilities.FLIGHT_LOCK);
        addAbility(DragonAbilities.HOVER);
        addAbility(DragonAbilities.SPEED_UP);
        addAbility(DragonAbilities.SPEED_DOWN);
    }

    @Override
    protected void method_5693(class_2945.@NotNull class_9222 builder) {
        // Fuel and shot keys start full, so a new dragon can breathe or fire at once; every other
        // key starts false or 0.
        super.method_5693(builder);
        builder.method_56912(IS_BITING, false);
        builder.method_56912(IS_ROARING, false);
        builder.method_56912(TAIL_WHIPPING, false);
        builder.method_56912(GAS_SPARK, false);
        builder.method_56912(BREATHING_FIRE, false);
        builder.method_56912(FIRE_BREATH_FUEL, MAX_FUEL);
        builder.method_56912(F_BREATHING_TICKS, 0);
        builder.method_56912(MARK_FIRED, false);
        builder.method_56912(TICK_SINCE_LAST_FIRE, 0);
        builder.method_56912(DRAGON_PROJ_SHOTS, MAX_SHOTS);
    }

    @Override
    public void method_5652(@NotNull class_2487 compound) {
        // Flags are saved through their getters, which report false when the matching ability is
        // missing, so a stored true flag is written as false in that case.
        super.method_5652(compound);
        compound.method_10556("Biting", isBiting());
        compound.method_10556("Roaring", isRoaring());
        compound.method_10556("TailWhip", isTailWhipping());
        compound.method_10556("SecondAbility", isUsingSecondAbility());
        compound.method_10569("RemainingFuel", getRemainingFuel());
        compound.method_10569("BreathingTicks", getFRemainingTicks());
        compound.method_10556("FireBreathing", isBreathingFire());
        compound.method_10556("MarkFired", isMarkFired());
        compound.method_10569("TicksFire", getTicksSinceLastFire());
        compound.method_10569("FireBlastShots", getProjectileShots());

        // Abilities are stored by enum constant name and restored with valueOf, so renaming a
        // constant drops it from existing saves.
        class_2499 abilitiesTag = new class_2499();
        for (DragonAbilities ability : abilities) {
            abilitiesTag.add(class_2519.method_23256(ability.name()));
        }
        compound.method_10566("Abilities", abilitiesTag);
    }

    @Override
    public void method_5749(@NotNull class_2487 compound) {
        // Flags are restored before the ability list is replaced below, so setBiting and the other
        // gated setters test the abilities held before this read, such as the constructor's
        // defaults. A saved true bite also resets biteTicks and runs attackEntityInFront here.
        super.method_5749(compound);
        setBiting(compound.method_10577("Biting"));
        setRoaring(compound.method_10577("Roaring"));
        setTailWhipping(compound.method_10577("TailWhip"));
        setUsingSecondAbility(compound.method_10577("SecondAbility"));
        setRemainingFuel(compound.method_10550("RemainingFuel"));
        setFRemainingTicks(compound.method_10550("BreathingTicks"));
        setBreathingFire(compound.method_10577("FireBreathing"));
        setTicksSinceLastFire(compound.method_10550("TicksFire"));
        setMarkFired(compound.method_10577("MarkFired"));
        setProjectileShots(compound.method_10550("FireBlastShots"));
        // Loaded names skip the duplicate check in addAbility, so a repeated saved name appears
        // twice.
        abilities.clear();
        // 8 is the NBT string tag type
        class_2499 abilitiesTag = compound.method_10554("Abilities", 8);
        for (int i = 0; i < abilitiesTag.size(); i++) {
            String abilityName = abilitiesTag.method_10608(i);
            try {
                DragonAbilities ability = DragonAbilities.valueOf(abilityName);
                abilities.add(ability);
            } catch (IllegalArgumentException e) {
                System.err.println("Invalid ability name in NBT: " + abilityName);
            }
        }
    }

    @Override
    public void addAbility(DragonAbilities ability) {
        if (ability != null && !abilities.contains(ability)) {
            abilities.add(ability);
        }
    }

    @Override
    public boolean hasAbility(DragonAbilities ability) {
        return ability != null && abilities.contains(ability);
    }

    @Override
    public List<DragonAbilities> getAbilities() {
        // Returns a copy; changing it does not change the dragon's abilities.
        return new ArrayList<>(abilities);
    }

    public boolean isBiting() {
        // Without BITE this is false even if the stored flag is true.
        return hasAbility(DragonAbilities.BITE) && this.field_6011.method_12789(IS_BITING);
    }

    /**
     * The flag is written only with BITE, but a true argument always resets biteTicks and strikes
     * via attackEntityInFront at the first throat, even when BITE is missing.
     */
    public void setBiting(boolean biting) {
        if (hasAbility(DragonAbilities.BITE)) this.field_6011.method_12778(IS_BITING, biting);

        if(biting) {
            biteTicks = 0;
            attackEntityInFront(getThroatPos1(this));
        }
    }

    public boolean isRoaring() {
        return hasAbility(DragonAbilities.ROAR) && this.field_6011.method_12789(IS_ROARING);
    }

    /**
     * Only resets roarTicks; the roar sound is played from method_5773 when the roar starts.
     */
    public void setRoaring(boolean roaring) {
        if (hasAbility(DragonAbilities.ROAR)) this.field_6011.method_12778(IS_ROARING, roaring);

        if(roaring) {
            roarTicks = 0;
        }
    }

    public boolean isTailWhipping() {
        return hasAbility(DragonAbilities.TAIL_WHIP) && this.field_6011.method_12789(TAIL_WHIPPING);
    }

    public void setTailWhipping(boolean value) {
        if (hasAbility(DragonAbilities.TAIL_WHIP)) this.field_6011.method_12778(TAIL_WHIPPING, value);
    }

    /**
     * Tied to GAS_SPARK: both the read and the write need that ability.
     */
    public boolean isUsingSecondAbility() {
        return hasAbility(DragonAbilities.GAS_SPARK) && this.field_6011.method_12789(GAS_SPARK);
    }

    public void setUsingSecondAbility(boolean value) {
        if (hasAbility(DragonAbilities.GAS_SPARK)) this.field_6011.method_12778(GAS_SPARK, value);
    }

    /**
     * Ungated, unlike the flags above; method_5773 checks FIRE_BREATH or GAS_BOMB before any fuel
     * is spent.
     */
    public boolean isBreathingFire() {
        return this.field_6011.method_12789(BREATHING_FIRE);
    }

    public void setBreathingFire(boolean breathing) {
        this.field_6011.method_12778(BREATHING_FIRE, breathing);
    }

    public int getRemainingFuel() {
        return this.field_6011.method_12789(FIRE_BREATH_FUEL);
    }

    public void setRemainingFuel(int fuel) {
        this.field_6011.method_12778(FIRE_BREATH_FUEL, class_3532.method_15340(fuel, 0, MAX_FUEL));
    }

    public int getFRemainingTicks() {
        return this.field_6011.method_12789(F_BREATHING_TICKS);
    }

    public void setFRemainingTicks(int ticks) {
        this.field_6011.method_12778(F_BREATHING_TICKS, Math.max(ticks, 0));
    }

    public int getProjectileShots() {
        return this.field_6011.method_12789(DRAGON_PROJ_SHOTS);
    }

    public void setProjectileShots(int shots) {
        this.field_6011.method_12778(DRAGON_PROJ_SHOTS, class_3532.method_15340(shots, 0, MAX_SHOTS));
    }

    public boolean isMarkFired() {
        return this.field_6011.method_12789(MARK_FIRED);
    }

    public void setMarkFired(boolean fired) {
        this.field_6011.method_12778(MARK_FIRED, fired);
    }

    public int getTicksSinceLastFire() {
        return this.field_6011.method_12789(TICK_SINCE_LAST_FIRE);
    }

    public void setTicksSinceLastFire(int ticks) {
        this.field_6011.method_12778(TICK_SINCE_LAST_FIRE, Math.max(ticks, 0));
    }

    /**
     * With false, getThroatPos2 returns the first throat; a subclass returning true switches it to
     * headMatrix2.
     */
    public boolean hasTwoHeads() {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_243 throatPos1 = getThroatPos1(this);
        class_243 throatPos2 = getThroatPos2(this);
        class_243 tailPos = getTailPos(this);

        // A positive counter is decremented and its action ends only on the tick it reaches 0; a
        // counter already at 0 is left alone.
        if (biteCooldown > 0 && --biteCooldown == 0) {
            setBiting(false);
        }
        if (roarCooldown > 0 && --roarCooldown == 0) {
            setRoaring(false);
        }
        if (tailWhipCooldown > 0 && --tailWhipCooldown == 0) {
            setTailWhipping(false);
        }
        if (shotRegenCooldown > 0) {
            shotRegenCooldown--;
        }
        if (fuelRegenCooldown > 0) {
            fuelRegenCooldown--;
        }

        // Starting actions, breathing, the spark and charging all need method_5642() to be a
        // class_1657; without it none of them change.
        if (this.method_5642() instanceof class_1657 rider) {
            class_243 riderLook = rider.method_5828(1.0F);

            int ticksLimit = getMaxPlayerBoltBlast();

            // Outside code sets the flag true; with the cooldown at 0, setBiting(true) lands the
            // single strike and the cooldown starts, and later ticks while it runs do not strike
            // again.
            if (isBiting() && biteCooldown == 0) {
                this.setBiting(true);
                biteCooldown = BITE_COOLDOWN_TICKS;
            }
            // As with the bite, a roar starts only at cooldown 0, which sets the 16-tick cooldown
            // and plays the roar sound once.
            if (isRoaring() && roarCooldown == 0) {
                this.setRoaring(true);
                roarCooldown = ROAR_COOLDOWN_TICKS;
                this.method_5783(class_3417.field_14733, this.method_6107(), this.method_6017());
            }
            // The bite ends at BITE_DURATION ticks or when its cooldown reaches 0, whichever comes
            // first; the roar below does the same with ROAR_DURATION and its 16-tick cooldown.
            if (isBiting()) {
                biteTicks++;
                if (biteTicks >= BITE_DURATION) {
                    setBiting(false);
                    biteTicks = 0;
                }
            }
            if (isRoaring()) {
                roarTicks++;
                if (roarTicks >= ROAR_DURATION) {
                    setRoaring(false);
                    roarTicks = 0;
                }
            }
            // Tail whip has no duration counter: it strikes once at start and its flag stays set
            // until the cooldown reaches 0 at the top of a tick.
            if (isTailWhipping() && tailWhipCooldown == 0) {
                this.setTailWhipping(true);
                tailWhipCooldown = TAIL_WHIP_COOLDOWN_TICKS;
                attackEntityWithTail(tailPos);
            }
            // Each tick with the flag set and at least 10 fuel spends 10 and resets the breath
            // timer to 20; FIRE_BREATH wins when both breath abilities are held, and with neither
            // the flag stays set and no fuel is spent.
            if (isBreathingFire() && getRemainingFuel() >= FUEL_CONSUMPTION) {
                if (hasAbility(DragonAbilities.FIRE_BREATH)) {
                    setBreathingFire(true);
                    modifyFuel(-FUEL_CONSUMPTION);
                    setFRemainingTicks(20);
                    class_243 lookVec = this.method_5720();

                    doFireBreathStream(throatPos1, lookVec);

                } else if (hasAbility(DragonAbilities.GAS_BOMB)) {
                    setBreathingFire(true);
                    modifyFuel(-FUEL_CONSUMPTION);
                    setFRemainingTicks(20);
                    // Fuel is spent on every gas tick, though fireGas launches a cloud on about
                    // one call in ten.
                    fireGas(riderLook, throatPos1);
                }
            } else {
                // Under 10 fuel the flag is cleared: with 9 left the breath stops and fuel
                // regeneration can resume.
                setBreathingFire(false);
            }

            // The nearest cloud is searched on every rider tick, within the bounding box grown by
            // the follow distance on each side, even when the spark is not used.
            ZipplebackGas.ZippleBackAOECloud zipCloud = getNearestGasCloud(
                    this.field_6002.method_18467(ZipplebackGas.ZippleBackAOECloud.class, getTargetSearchArea(getFollowDistance())),
                    this,
                    this.method_23317(),
                    this.method_23320(),
                    this.method_23321()
            );

            // The spark shows one particle 0.3 below the second throat, plays its sound at volume
            // 15 and deals 1.0 damage to the nearest cloud found above, if any.
            if (isUsingSecondAbility() && hasAbility(DragonAbilities.GAS_SPARK)) {
                setUsingSecondAbility(true);
                this.field_6002.method_8406(
                        class_2398.field_11239,
                        throatPos2.field_1352,
                        throatPos2.field_1351 - 0.3,
                        throatPos2.field_1350,
                        1.0, 1.0, 1.0);

                this.method_5783(
                        class_3417.field_15145,
                        15.0f,
                        1.0f
                );

                if (zipCloud != null) {
                    zipCloud.method_5643(this.method_48923().method_48794(), 1.0f);
                }
            }

            var hasProjectileAbility = hasAbility(DragonAbilities.FIRE_BLAST) || hasAbility(DragonAbilities.PLASMA_BLAST);

            // Charging needs the mark, a blast ability and a stored shot. From 0, 37 straight
            // marked ticks reach tier4; dropping the mark then lowers both counters one per tick.
            if(isMarkFired() && hasProjectileAbility && getProjectileShots() > 0) {
                setMarkFired(true);
                playerBoltBlastPendingStopThreshold++;
                // With ticksLimit 40 the scale rises while it is 41 or less and the threshold is
                // under 44, so it tops out at 42. Holding far longer raises only the threshold, so
                // after a partial release the scale won't climb again until the threshold falls
                // back under 44.
                if(playerBoltBlastPendingScale <= ticksLimit + 1 && playerBoltBlastPendingStopThreshold < ticksLimit * 1.1) {
                    playerBoltBlastPendingScale++;
                }
            } else if(playerBoltBlastPendingScale > 0) {
                playerBoltBlastPendingScale--;
                playerBoltBlastPendingStopThreshold--;
            }

            // fireProjectile makes the tier, ability, shot and mark checks itself; this gate only
            // adds canFireProj.
            if (canFireProj()) {
                fireProjectile(riderLook, throatPos1);
            }
        }

        // Runs after the rider block, so a shot spent while this cooldown is already 0 comes back
        // in the same tick, and only then does the cooldown start.
        if (shotRegenCooldown == 0 && getProjectileShots() < MAX_SHOTS) {
            setProjectileShots(getProjectileShots() + 1);
            shotRegenCooldown = SHOT_REGEN_COOLDOWN_TICKS;
        }

        // Waits while the breath flag is set; otherwise adds 2 once per cooldown period.
        if (fuelRegenCooldown == 0 && getRemainingFuel() < MAX_FUEL && !isBreathingFire()) {
            modifyFuel(FUEL_REGEN_AMOUNT);
            fuelRegenCooldown = FUEL_REGEN_COOLDOWN_TICKS;
        }

        if (getFRemainingTicks() > 0) {
            setFRemainingTicks(getFRemainingTicks() - 1);
        }

        // With a rider, clearing is left to the breath branch above; without one, the flag lasts
        // until the 20-tick timer set by the last breathing tick runs out.
        if (getFRemainingTicks() <= 0 && this.method_5642() == null) {
            setBreathingFire(false);
        }

        if (getTicksSinceLastFire() > 0) {
            setTicksSinceLastFire(getTicksSinceLastFire() - 1);
        }

        // Recomputed every tick from the timer, overwriting any value set between ticks, so an
        // outside setMarkFired(true) lasts only until the end of the next tick.
        setMarkFired(getTicksSinceLastFire() >= 2);

        // Maps the charge tier to a size for the next tick's shot; below tier1, as right after
        // firing, the previous size stays.
        if (tier1()) {
            setProjsSize(0);
        } else if (tier2()) {
            setProjsSize(1);
        } else if (tier3()) {
            setProjsSize(2);
        } else if (tier4()) {
            setProjsSize(3);
        }

        setExplosionStrength();
    }

    /**
     * Walks a cone from mouthPos along lookVec: at each step it scatters particles, may set fire
     * to open spots, and damages and ignites entities in a box around that step's centre.
     */
    public void doFireBreathStream(class_243 mouthPos, class_243 lookVec) {
        class_1937 level = this.method_37908();
        double step = 0.2;
        double maxDistance = 20.0;
        double spreadAngle = 0.3;

        // Steps of 0.2 up to 20 give about 100 steps, each with 5 sample points.
        for (double d = 0; d < maxDistance; d += step) {
            // At d = 10, tan(0.3) ≈ 0.309 gives a radius of about 3.09, so each offset falls
            // within about ±1.55 of the centre line.
            double spreadRadius = d * Math.tan(spreadAngle);
            for (int i = 0; i < 5; i++) {
                double offsetX = (random.nextDouble() - 0.5) * spreadRadius;
                double offsetY = (random.nextDouble() - 0.5) * spreadRadius;
                double offsetZ = (random.nextDouble() - 0.5) * spreadRadius;
                class_243 pos = mouthPos.method_1019(lookVec.method_1021(d)).method_1031(offsetX, offsetY, offsetZ);
                level.method_8406(class_2398.field_11240, pos.field_1352, pos.field_1351, pos.field_1350, 0, 0, 0);
                if (random.nextFloat() < 0.3F)
                    level.method_8406(class_2398.field_11251, pos.field_1352, pos.field_1351, pos.field_1350, 0, 0, 0);
                if (random.nextFloat() < 0.1F)
                    level.method_8406(class_2398.field_11237, pos.field_1352, pos.field_1351, pos.field_1350, 0, 0, 0);

                // A sample's floored block is replaced only when it passes method_26215, the block
                // below passes method_26216, and the 8% roll succeeds.
                class_2338 blockPos = new class_2338(class_3532.method_15357(pos.field_1352), class_3532.method_15357(pos.field_1351), class_3532.method_15357(pos.field_1350));
                if (level.method_8320(blockPos).method_26215() && level.method_8320(blockPos.method_10074()).method_26216(level, blockPos.method_10074())) {
                    if (random.nextFloat() < 0.08F) { // 8% chance per particle location
                        level.method_8501(blockPos, class_2246.field_10036.method_9564());
                    }
                }
            }
            // A cube of half-width spreadRadius moved d along lookVec; at d = 10 it is about 6.2
            // wide.
            class_238 hitbox = new class_238(
                    mouthPos.field_1352 - spreadRadius, mouthPos.field_1351 - spreadRadius, mouthPos.field_1350 - spreadRadius,
                    mouthPos.field_1352 + spreadRadius, mouthPos.field_1351 + spreadRadius, mouthPos.field_1350 + spreadRadius
            ).method_997(lookVec.method_1021(d));

            // Consecutive boxes overlap, so one entity can be ignited and damaged on many steps of
            // the same call.
            for (class_1297 entity : level.method_8335(this, hitbox)) {
                if (entity != this && entity.method_5805()) {
                    entity.method_20803(2);
                    entity.method_5643(this.method_48923().method_48794(), 2.0F);
                }
            }
        }
    }

    public class_238 getTargetSearchArea(double distance) {
        return this.method_5829().method_1009(distance, distance, distance);
    }

    public double getFollowDistance() {
        return this.method_45325(class_5134.field_23717);
    }

    @Nullable
    public <T extends ZipplebackGas.ZippleBackAOECloud> T getNearestGasCloud(List<? extends T> entities, @Nullable class_1309 attacker, double x, double y, double z) {
        double minDistance = -1.0;
        T nearest = null;

        for (T entity : entities) {
            if (this.isGasCloudInReach(attacker, entity, 17.0, 3.0, 3.0)) {
                double distance = entity.method_5649(x, y, z);
                if (minDistance == -1.0 || distance < minDistance) {
                    minDistance = distance;
                    nearest = entity;
                }
            }
        }
        return nearest;
    }

    public boolean isGasCloudInReach(@Nullable class_1309 attacker, ZipplebackGas.ZippleBackAOECloud target, double yRange, double xRange, double zRange) {
        // A null attacker accepts every cloud; otherwise the attacker is only tested for null, and
        // the offsets are taken from this dragon.
        if (attacker == null) return true;
        double xDiff = this.method_23317() - target.method_23317();
        double yDiff = this.method_23318() - target.method_23318();
        double zDiff = this.method_23321() - target.method_23321();

        // Passes when this dragon is at most yRange above the cloud and at most 2 below it, when
        // its x and z exceed the cloud's by at most xRange and zRange (no lower limit on those
        // two), and method_6369 accepts it. A cloud 5 above gives yDiff -5 and fails.
        return !(yDiff > yRange || yDiff < -2) && !(xDiff > xRange || zDiff > zRange) && this.method_5985().method_6369(target);
    }

    public int getProjsSize() {
        return projSize;
    }

    public void setProjsSize(int size) {
        projSize = size;
    }

    public boolean canFireProj() {
        return !this.method_6109();
    }

    public void modifyFuel(int amount) {
        // Negative amounts spend fuel and positive ones add it; the sum passes through
        // method_15340 with 0 and MAX_FUEL here and again in setRemainingFuel.
        setRemainingFuel(class_3532.method_15340(getRemainingFuel() + amount, 0, MAX_FUEL));
    }

    public void fireGas(class_243 riderLook, class_243 throat) {
        // nextInt(10) == 1 holds on one call in ten on average, so most gas ticks launch nothing.
        if(random.nextInt(10) == 1) {
            class_243 lookVector = riderLook.method_1029();
            ZipplebackGas gasProj = new ZipplebackGas(this, throat, lookVector, this.method_37908());
            gasProj.setProjectileSize(5);
            gasProj.shoot(lookVector, 3.0F, 4.0);
            this.field_6002.method_8649(gasProj);
        }
    }

    public void fireProjectile(class_243 riderLook, class_243 throat) {
        // With the 40-tick limit, no tier means a scale under 8, so a charge that short never
        // fires.
        if (!tier1() && !tier2() && !tier3() && !tier4()) return;

        var isFireBlast = hasAbility(DragonAbilities.FIRE_BLAST);
        var isPlasmaBlast = hasAbility(DragonAbilities.PLASMA_BLAST);

        // Firing also needs a blast ability, a stored shot and no mark, which the rider's held
        // blast key (by its packet) and a recent shot set. The first two also let the charge build.
        if ((isFireBlast || isPlasmaBlast) && getProjectileShots() > 0 && !isMarkFired()) {
            // FIRE_BLAST takes precedence when both blast abilities are held.
            BaseLinearBoltProjectile bolt = isFireBlast
                    ? new FireBolt(this, throat, riderLook, this.field_6002, 8)
                    : new PlasmaBlast(this, throat, riderLook, this.field_6002, 8);

            // Starts the mark window that blocks the next shot, as traced at
            // TICKS_SINCE_LAST_PROJ_SHOOT_SET.
            setTicksSinceLastFire(TICKS_SINCE_LAST_PROJ_SHOOT_SET);
            bolt.shoot(riderLook, 1f, getBoltProjectileSpeed());
            // projSize comes from the tier set at the end of the previous tick, before this tick's
            // charge change.
            bolt.setProjectileSize(getProjsSize());
            method_5783(class_3417.field_14576, 18f, 0.05f);
            this.field_6002.method_8649(bolt);
            // Clearing both charge counters leaves no tier, so projSize keeps this shot's size
            // until charging reaches tier1 again.
            setPlayerBoltBlastPendingStopThreshold(0);
            setPlayerBoltBlastPendingScale(0);
            setProjectileShots(getProjectileShots() - 1);
        }
    }

    /**
     * Subclasses can override the bolt speed.
     */
    protected float getBoltProjectileSpeed() {
        return 12F;
    }

    /**
     * Hits at most one entity: the first one other than this dragon in a 1-block cube around
     * throatPos, with no liveness check, for getPower() damage.
     */
    public void attackEntityInFront(class_243 throatPos) {
        class_238 area = new class_238(
                throatPos.field_1352 - 0.5, throatPos.field_1351 - 0.5, throatPos.field_1350 - 0.5,
                throatPos.field_1352 + 0.5, throatPos.field_1351 + 0.5, throatPos.field_1350 + 0.5
        );
        for (class_1297 entity : this.field_6002.method_8335(this, area)) {
            if (entity != this) {
                entity.method_5643(this.method_48923().method_48812(this), this.getPower());
                break;
            }
        }
    }

    /**
     * Like attackEntityInFront but at the tail point, skipping entities that fail method_5805,
     * pushing the one hit away and playing a sound.
     */
    private void attackEntityWithTail(class_243 tailPos) {
        class_238 area = new class_238(
                tailPos.field_1352 - 0.5, tailPos.field_1351 - 0.5, tailPos.field_1350 - 0.5,
                tailPos.field_1352 + 0.5, tailPos.field_1351 + 0.5, tailPos.field_1350 + 0.5
        );
        for (class_1297 entity : this.field_6002.method_8335(this, area)) {
            if (entity != this && entity.method_5805()) {
                entity.method_5643(this.method_48923().method_48812(this), this.getPower());

                // The push is the normalized full offset times 1.5, with its vertical part
                // replaced by 0.4. An entity 3 east and 4 above gives (0.6, 0.8, 0) × 1.5 = (0.9,
                // 1.2, 0), so (0.9, 0.4, 0) is added to its velocity.
                class_243 knockback = entity.method_19538().method_1020(this.method_19538()).method_1029().method_1021(1.5);
                entity.method_18799(entity.method_18798().method_1031(knockback.field_1352, 0.4, knockback.field_1350));
                entity.field_6037 = true;

                this.method_5783(class_3417.field_14706, this.method_6107(), this.method_6017());
                break;
            }
        }
    }

    public class_243 getThroatPos1(BddAbilityDragon entity) {
        return getMatrixPos(entity, headMatrix);
    }

    public class_243 getThroatPos2(BddAbilityDragon entity) {
        return !hasTwoHeads() ? getThroatPos1(entity) : getMatrixPos(entity, headMatrix2);
    }

    public class_243 getTailPos(BddAbilityDragon entity) {
        // Without a tail matrix (always so on the server), the tail's point is the throat's
        // fallback turned around: the dragon's width behind the eyes.
        if (!this.field_6002.field_9236 || tailMatrix == null) {
            class_243 look = class_243.method_1030(this.method_36455() * 0.2f, this.method_36454());
            return this.method_33571().method_1020(look.method_1021(this.method_17681()));
        }
        return getMatrixPos(entity, tailMatrix);
    }

    public int getExplosionStrength() {
        return explosionStrength;
    }

    public void setExplosionStrength() {
        // Always 5 here; method_5773 calls it every tick, so only an override can vary the
        // strength.
        this.explosionStrength = 5;
    }

    /**
     * Adds a flat base (20 for tier 1, 21 for tier 2 and 22 otherwise) to a floored share of
     * method_6063() for class_1309 targets; other entities get the base alone.
     */
    public float getProjectileDamage(BddAbilityDragon dragon, class_1297 entity, BaseLinearFlightProjectile projectile) {
        int tier = projectile.getDamageTier();
        float baseDamage = 22.0f;

        if (tier == 1)
            baseDamage = 20.0f;
        else if (tier == 2)
            baseDamage = 21.0f;

        // For tier 2 and method_6063() = 100: floor(100 × 0.08) = 8, so 21 + 8 = 29. Tier 4 with
        // 30 gives 22 + floor(3.3) = 25.
        float additionalDamage = (entity instanceof class_1309 livingEntity)
                ? (float) Math.floor(livingEntity.method_6063() * getDamageMultiplierForTier(tier))
                : 0.0f;

        return baseDamage + additionalDamage;
    }

    /**
     * Tiers outside 1 to 4 add nothing.
     */
    private float getDamageMultiplierForTier(int tier) {
        return switch (tier) {
            case 1 -> 0.05f;
            case 2 -> 0.08f;
            case 3 -> 0.10f;
            case 4 -> 0.11f;
            default -> 0.0f;
        };
    }

    public int getPlayerBoltBlastPendingScale() {
        return playerBoltBlastPendingScale;
    }

    public void setPlayerBoltBlastPendingScale(int scale) {
        this.playerBoltBlastPendingScale = scale;
    }

    public void setPlayerBoltBlastPendingStopThreshold(int threshold) {
        this.playerBoltBlastPendingStopThreshold = threshold;
    }

    /**
     * Sets both the charge cap in method_5773 and the tier bounds below.
     */
    public int getMaxPlayerBoltBlast() {
        return 40;
    }

    /**
     * With 40, tier1 covers scale 8 to 19, tier2 20 to 29, tier3 30 to 36 and tier4 37 up, since
     * whole scales can't equal 36.8; the ranges never overlap.
     */
    public boolean tier1() {
        return getPlayerBoltBlastPendingScale() >= getMaxPlayerBoltBlast() * 0.2 &&
                getPlayerBoltBlastPendingScale() < getMaxPlayerBoltBlast() * 0.5;
    }

    public boolean tier2() {
        return getPlayerBoltBlastPendingScale() >= getMaxPlayerBoltBlast() * 0.5 &&
                getPlayerBoltBlastPendingScale() < getMaxPlayerBoltBlast() * 0.75;
    }

    public boolean tier3() {
        return getPlayerBoltBlastPendingScale() >= getMaxPlayerBoltBlast() * 0.75 &&
                getPlayerBoltBlastPendingScale() < getMaxPlayerBoltBlast() * 0.92;
    }

    /**
     * Open-ended, but the charge stops at 42 in method_5773.
     */
    public boolean tier4() {
        return getPlayerBoltBlastPendingScale() >= getMaxPlayerBoltBlast() * 0.92;
    }
}
