/*
 * Base entity for the mod's dragons. It keeps per-dragon state in synced data keys: hunger, age,
 * stamina, bond, flight speed, command, taming progress, and tail, lock and AI flags. It saves
 * that state to a compound tag and derives growth stage, hitbox and texture from age in days.
 * Player interaction enters through method_5992, which hands the held item to breeding, lock and
 * home toggles, creative debug sticks, command cycling, saddling, tail fitting or feeding and
 * taming, in that fixed order. Each method_5773 call runs the BddLogic helper, times out taming
 * acceptance, sends key states to the server from the client, and cancels taming on the server
 * when the tamer is armed or armored within 12 blocks. Spawning and breeding both pick variants by
 * rarity weight from per-variant parameters, while subclasses supply the abstract interaction,
 * riding and camera hooks.
 */
package com.dalrator.bdd.api.entity.core_classes;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.api.entity.util.BddLogic;
import com.dalrator.bdd.api.entity.util.HomePosition;
import com.dalrator.bdd.api.util.DragonAbilities;
import com.dalrator.bdd.api.util.DragonAggressionTypes;
import com.dalrator.bdd.api.util.DragonCommands;
import com.dalrator.bdd.api.util.interfaces.IDragonAbilty;
import com.dalrator.bdd.api.util.interfaces.IFlyingDragon;
import com.dalrator.bdd.api.util.interfaces.ISaddleableDragon;
import com.dalrator.bdd.net.messages.server.DragonHoverPacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonAbilityPacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonBitePacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonRoarPacket;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.util.BDDKeyMappings;
import com.dalrator.bdd.util.BddUtil;
import com.google.gson.JsonElement;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_6025;
import net.minecraft.class_6026;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import software.bluelib.api.entity.variant.IVariantEntity;
import software.bluelib.api.net.NetworkRegistry;
import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;
import software.bluelib.api.utils.variant.ParameterUtils;
import software.bluelib.loader.animatable.entity.BlueEntity;

public abstract class BddBaseDragon extends class_1321 implements IVariantEntity<BddBaseDragon>, IFlyingDragon, class_6025, IDragonAbilty, ISaddleableDragon, class_6026, BlueEntity {

    /**
     * Every key here is registered against this class, gets its default in method_5693 and is read
     * and written through field_6011. All except EATING and DATA_IS_SPRINTING are also saved by
     * method_5652 and restored by method_5749 under their own tag names.
     */
    private static final class_2940<Integer> HUNGER = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13327);
    private static final class_2940<Integer> AGE_TICKS = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> GENDER = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> SLEEPING = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Float> DRAGON_BOND = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13320);
    /**
     * Holds a DragonCommands ordinal rather than the enum; getCommand turns it back into a
     * constant by indexing values().
     */
    private static final class_2940<Integer> COMMANDS = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> TITAN_WING = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> EATING = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> DISTURB_TICKS = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13327);
    private static final class_2940<Boolean> DATA_IS_SPRINTING = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> DRAGON_STAMINA = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13327);
    private static final class_2940<Float> DRAGON_SPEED = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13320);
    private static final class_2940<Boolean> IS_ROPED = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> CAN_FLY = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> DISABLE_AI = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> TAILFIN = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> FAKE_TAILFIN = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> LOCKED = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13323);
    private static final class_2940<Integer> TAME_PROGRESS = class_2945.method_12791(BddBaseDragon.class, class_2943.field_13327);


    /**
     * The defaults the attribute builders and synced data read; each dragon's own values are the
     * fields below, which its constructor may change.
     */
    public static int MAX_HUNGER = 200;
    /**
     * Lower bound of a bred baby's random starting hunger; method_5613 rolls between this and the
     * baby's maxHunger inclusive.
     */
    public static int MIN_HUNGER = 30;

    /**
     * Static defaults; setFlyingSpeed clamps against the instance field maxFlyingSpeed, so a
     * subclass that changes that field changes the ceiling only for its own dragons.
     */
    public static float DEFAULT_FLYING_SPEED = 0.1f;
    public static float MAX_FLYING_SPEED = 0.3f;
    public static float DEFAULT_ATTACK_DAMAGE = 5f;
    /**
     * Upper clamp for setHunger and the fullness test in handleFeedOrTame. The synced default
     * comes from the static MAX_HUNGER, so a constructor that changes maxHunger only takes effect
     * on hunger once method_5943 sets hunger to maxHunger.
     */
    public int maxHunger = MAX_HUNGER;
    public float defaultFlyingSpeed = DEFAULT_FLYING_SPEED;
    public float maxFlyingSpeed = MAX_FLYING_SPEED;
    public static final int MAX_TAME_PROGRESS = 100; // Maximum progress for taming
    /**
     * Used for gender, variant rolls, tame-progress increments, baby hunger and particle offsets.
     */
    public final Random random = new Random();
    /**
     * Assigned once in the constructor from createDragonLogic; method_5773 calls it on every tick,
     * so an override must not return null.
     */
    public BddLogic logic;
    /**
     * The field_6012 value taken when a tamed dragon starts eating; method_5773 clears EATING once
     * two seconds' worth of ticks have passed since then.
     */
    public long eatingStartTime = 0;

    /**
     * Nullable bone transforms; getMatrixPos and adjustFirstPersonCamera both accept null and fall
     * back to a position that uses no matrix.
     */
    @Nullable
    public Matrix4f riderMatrix = null;
    @Nullable
    public Matrix4f headMatrix = null;
    @Nullable
    public Matrix4f headMatrix2 = null;
    @Nullable
    public Matrix4f tailMatrix = null;

    /**
     * Both are recorded on every interaction before any check runs, so they change even when the
     * interaction is then refused.
     */
    public class_1799 lastFedItem = class_1799.field_8037;
    public class_1657 lastFeederPlayer = null;
    /**
     * The flag decides whether the home is saved and whether method_18410 counts it, while
     * method_18412 uses homePosition whenever the object is non-null.
     */
    public HomePosition homePosition;
    public boolean hasHomePosition = false;
    /**
     * Plain field, neither synced nor saved, so it resets to false when the dragon is loaded
     * again.
     */
    public boolean isAggro = false;
    /**
     * Client-side guard so the size refresh for fully grown dragons in method_5773 happens once
     * per entity instance.
     */
    private boolean initialDimensionsRefreshed = false;
    private float bodyRoll = 0.0F;
    public class_2338 targetPosition = null; // Target block position

    /**
     * Not written to the tag, so a reloaded dragon returns to NEUTRAL.
     */
    private DragonAggressionTypes aggressionType = DragonAggressionTypes.NEUTRAL; // Default neutral

    public int ticksSinceLanding = 0;
    public int ticksSinceFlying = 0;

    // Taming logic
    private boolean awaitingAcceptance = false;    // True when the dragon has reached 100 taming progress and is waiting for crouch-bond.
    @Nullable
    private UUID candidateOwner = null;             // The player who reached the taming threshold.

    // State flag to know if a player has started taming by feeding the dragon.
    private boolean tamingProcessStarted = false;
    /**
     * Counts method_5773 calls while awaitingAcceptance is set; once it passes secondsToTicks(5)
     * the whole taming attempt is reset.
     */
    private int awaitingTicks = 0;
    @Nullable
    private UUID tamingInitiator = null; // Track who started taming

    public DragonAggressionTypes getAggressionType() {
        return aggressionType;
    }

    public void setAggressionType(DragonAggressionTypes type) {
        this.aggressionType = type;
    }

    public float getBodyRoll() {
        return bodyRoll;
    }

    public void setBodyRoll(float roll) {
        this.bodyRoll = roll;
    }

    /**
     * Keys are lowercase and the weights are relative: a common variant is a hundred times as
     * likely as a legendary one. Breeding also reads these weights as percentages, with common's
     * 100 meaning certain.
     */
    private static final Map<String, Integer> RARITY_WEIGHTS = new HashMap<>();
    static {
        RARITY_WEIGHTS.put("common", 100);
        RARITY_WEIGHTS.put("uncommon", 50);
        RARITY_WEIGHTS.put("rare", 15);
        RARITY_WEIGHTS.put("epic", 5);
        RARITY_WEIGHTS.put("legendary", 1);
    }

    /**
     * Size is refreshed last, after logic exists. A new entity's age is still the synced default
     * of 0 ticks at that point, so it starts at baby size until its age is set.
     */
    public BddBaseDragon(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        this.field_5985 = true;
        this.method_49476();
        this.logic = createDragonLogic();
        this.method_18382();
    }

    /**
     * Factory hook so a subclass can supply its own BddLogic; it runs inside the constructor,
     * before any subclass fields are initialised.
     */
    protected BddLogic createDragonLogic() {
        return new BddLogic(this);
    }

    /**
     * The entity type's registry path must appear in BddEntityBuilder.getDragonNames(); otherwise
     * this throws IllegalStateException. Spawning, breeding, variant and texture code all call it,
     * so they throw too. A registered path "x" yields BddCommon.Resource.resource("x").
     */
    public class_2960 returnDragonType() {
        // Get the entity type's registry path
        String typeName = class_7923.field_41177.method_10221(this.method_5864()).method_12832();
        // Check if the type is a registered dragon
        List<String> dragonNames = BddEntityBuilder.getDragonNames();
        if (dragonNames.contains(typeName)) {
            return BddCommon.Resource.resource(typeName);
        }
        throw new IllegalStateException("Entity type " + typeName + " is not a registered dragon. Registered dragons: " + dragonNames);
    }

    @Override
    protected void method_5693(class_2945.@NotNull class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HUNGER, MAX_HUNGER);
        builder.method_56912(AGE_TICKS, 0);
        builder.method_56912(GENDER, false);
        builder.method_56912(SLEEPING, false);
        builder.method_56912(COMMANDS, DragonCommands.WANDERING.ordinal());
        builder.method_56912(DRAGON_BOND, 0F);
        builder.method_56912(TITAN_WING, false);
        builder.method_56912(EATING, false);
        builder.method_56912(DISTURB_TICKS, 0);
        builder.method_56912(DATA_IS_SPRINTING, false);
        builder.method_56912(DRAGON_STAMINA, 100);
        builder.method_56912(DRAGON_SPEED, DEFAULT_FLYING_SPEED);
        builder.method_56912(IS_ROPED, false);
        builder.method_56912(CAN_FLY, true);
        builder.method_56912(DISABLE_AI, false);
        builder.method_56912(TAILFIN, true);
        builder.method_56912(FAKE_TAILFIN, false);
        builder.method_56912(LOCKED, false);
        builder.method_56912(TAME_PROGRESS, 0); // Default tame progress
    }

    @Override
    public void method_5652(@NotNull class_2487 compound) {
        super.method_5652(compound);
        compound.method_10569("Hunger", this.getHunger());
        compound.method_10569("AgeTicks", this.getAgeInTicks());
        compound.method_10556("Gender", this.isMale());
        compound.method_10556("Sleeping", this.isDragonSleeping());
        compound.method_10569("DisturbTicks", this.getSleepDisturbTicks());
        compound.method_10582("DragonCommand", this.getCommand().name());
        compound.method_10556("TitanWing", this.isTitanWing());
        compound.method_10548("DragonBond", this.getDragonBond());
        compound.method_10569("DragonStamina", this.getDragonStamina());
        compound.method_10548("DragonSpeed", this.method_49484());
        compound.method_10556("Roped", this.isRoped());
        compound.method_10556("CanFly", this.canFly());
        compound.method_10556("DisableAI", this.isAIDisabled());
        compound.method_10556("Tailfin", this.hasTailFin());
        compound.method_10556("FakeTailfin", this.hasFakeTailFin());
        compound.method_10556("HasHomePosition", this.hasHomePosition);
        compound.method_10556("Locked", this.isLocked());
        compound.method_10569("TameProgress", this.getTameProgress());
        compound.method_10556("TamingStarted", this.tamingProcessStarted);
        if (this.tamingInitiator != null) compound.method_25927("TamingInitiator", this.tamingInitiator);
        // HomePosition writes its own tags, and only when both the object exists and the flag is
        // set; method_5749 rebuilds it from the same compound when HasHomePosition is true.
        if (this.homePosition != null && hasHomePosition) homePosition.write(compound);
    }

    @Override
    public void method_5749(@NotNull class_2487 compound) {
        super.method_5749(compound);
        this.setHunger(compound.method_10550("Hunger"));
        this.setAgeInTicks(compound.method_10550("AgeTicks"));
        this.setGender(compound.method_10577("Gender"));
        this.setIsDragonSleeping(compound.method_10577("Sleeping"));
        this.setTitanWing(compound.method_10577("TitanWing"));
        this.setDragonBond(compound.method_10583("DragonBond"));
        this.setSleepDisturbTicks(compound.method_10550("DisturbTicks"));
        this.setDragonStamina(compound.method_10550("DragonStamina"));
        this.setRoped(compound.method_10577("Roped"));
        this.setCanFly(compound.method_10577("CanFly"));
        this.setAIDisabled(compound.method_10577("DisableAI"));
        this.setTailFin(compound.method_10577("Tailfin"));
        this.setFakeTailFin(compound.method_10577("FakeTailfin"));
        this.setLocked(compound.method_10577("Locked"));
        this.tamingProcessStarted = compound.method_10577("TamingStarted");
        this.setTameProgress(compound.method_10550("TameProgress"));
        // The speed clamp has a floor, so a stored 0.0 loads as 0.02 and a value above
        // maxFlyingSpeed loads as maxFlyingSpeed.
        this.setFlyingSpeed(compound.method_10583("DragonSpeed"));
        if (compound.method_25928("TamingInitiator")) {
            this.tamingInitiator = compound.method_25926("TamingInitiator");
        } else {
            this.tamingInitiator = null;
        }

        // Without the tag the command is left as it is, which is WANDERING for a freshly
        // constructed entity.
        if (compound.method_10545("DragonCommand")) {
            try {
                this.setCommand(DragonCommands.valueOf(compound.method_10558("DragonCommand")));
            } catch (IllegalArgumentException e) {
                // Log a warning and set a default command
                this.setCommand(DragonCommands.WANDERING);
                BaseLogger.log(BaseLogLevel.WARNING, "Invalid command in NBT: " + compound.method_10558("DragonCommand") + ", defaulting to WANDERING");
            }
        }
        this.hasHomePosition = compound.method_10577("HasHomePosition");
        // The position is rebuilt whenever the flag is set. Otherwise homePosition keeps
        // whatever it held before.
        if (this.hasHomePosition)
            this.homePosition = new HomePosition(compound, this.method_37908());
        // Runs after AgeTicks is loaded so the hitbox and follow range match the restored stage.
        this.method_18382();
    }

    @Override
    public @NotNull class_2338 method_18412() {
        // Falls back to the inherited value only when no HomePosition object exists, so the flag
        // alone does not decide this.
        return this.homePosition == null ? super.method_18412() : this.homePosition.getPosition();
    }

    @Override
    public float method_18413() {
        // Returns 50 when method_6181 is true, the state handleFeedOrTame treats as already tamed,
        // and 100 otherwise.
        return this.method_6181() ? 50 : 100;
    }

    public String getHomeDimensionName() {
        return this.homePosition == null ? "" : this.homePosition.getDimension();
    }

    public boolean method_18410() {
        // The && binds first: true when an active home is in the current dimension by name, or
        // when the inherited check holds.
        return this.hasHomePosition && this.getHomeDimensionName().equals(HomePosition.getDimensionName(this.method_37908())) || super.method_18410();
    }

    public @NotNull DragonCommands getCommand() {
        // An ordinal outside values() would throw ArrayIndexOutOfBoundsException; setCommand only
        // ever writes ordinals taken from real constants.
        return DragonCommands.values()[this.field_6011.method_12789(COMMANDS)];
    }

    public void setCommand(DragonCommands dragonCommand) {
        this.field_6011.method_12778(COMMANDS, dragonCommand.ordinal());
    }

    @Override
    public void method_6170(class_1657 player) {
       // Only delegates; the creative TAME_STICK in method_5992 reaches ownership through here.
       super.method_6170(player);
    }

    public boolean isDragonWandering() {
        return this.getCommand() == DragonCommands.WANDERING;
    }

    public boolean isDragonSitting() {
        return this.getCommand() == DragonCommands.SITTING;
    }

    public boolean isDragonFollowing() {
        return this.getCommand() == DragonCommands.FOLLOWING;
    }

    public void setIsDragonWandering(boolean isWandering) {
        // A false argument leaves the command unchanged. To leave a state, another command is set
        // instead, as standUp does.
        if (isWandering) this.setCommand(DragonCommands.WANDERING);
    }

    public void setIsDragonSitting(boolean isSitting) {
        if (isSitting) this.setCommand(DragonCommands.SITTING);
    }

    public void setIsDragonFollowing(boolean isFollowing) {
        if (isFollowing) this.setCommand(DragonCommands.FOLLOWING);
    }

    public boolean isDragonSleeping() {
        return this.field_6011.method_12789(SLEEPING);
    }

    public void setIsDragonSleeping(boolean isSleeping) {
        this.field_6011.method_12778(SLEEPING, isSleeping);
    }

    public void method_5728(boolean value) {
        this.field_6011.method_12778(DATA_IS_SPRINTING, value);
    }

    public boolean method_5624() {
        return this.field_6011.method_12789(DATA_IS_SPRINTING);
    }

    public boolean isAggro() {
        return this.isAggro;
    }

    public void setAggro(boolean aggro) {
        this.isAggro = aggro;
    }

    public boolean isArmed() {
        // True when some armed player is within the 10-block box but none is within 3. For
        // example, an archer standing 6 blocks away counts, but a swordsman at 2 blocks makes this
        // false.
        return this.isArmedWithinRange(10) && !this.isArmedWithinRange(3);
    }

    public boolean isArmedWithinRange(double radius) {
        // The box is the hitbox grown by radius on every side, so a player near a corner can be
        // farther than radius away and still be counted.
        List<class_1657> players = field_6002.method_8390(
                class_1657.class, // Player entity class
                this.method_5829().method_1014(radius), // Bounding box expansion
                (player) -> player.method_5805() && !player.method_7325() // Alive and not spectating
        );

        for (class_1657 player : players) {
            // Check if player has a weapon or shield in off hand or hotbar
            if (isPlayerArmed(player)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isPlayerArmed(class_1657 player) {
        // Check off hand
        class_1799 offHand = player.method_6079();
        // The off hand is checked first, then the nine hotbar slots 0..8; main inventory and armor
        // are not examined here.
        if (isWeaponOrShield(offHand)) return true;

        // Check hotbar (slots 0-8)
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < 9; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (isWeaponOrShield(stack)) return true;
        }
        return false;
    }

    protected boolean isWeaponOrShield(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        return item instanceof class_1829 || // Swords
                item instanceof class_1743 || // Axes
                item instanceof class_1753 || // Bows
                item instanceof class_1764 || // Crossbows
                item instanceof class_1835 || // Tridents
                item instanceof class_1819;    // Shields
    }

    public boolean isMovingOnGround() {
        // Needs a non-empty block below and a velocity measure (method_37268) above 0.001, so a
        // dragon sliding in mid-air does not count.
        return this.isBlockBelowSolid() && this.method_18798().method_37268() > 0.001;
    }

    protected boolean isPlayerWearingArmor(class_1657 player) {
        for (class_1799 armor : player.method_5661()) {
            if (!armor.method_7960()) {
                return true; // Player is wearing armor
            }
        }
        return false; // No armor detected
    }

    public boolean isBlockBelowSolid() {
        class_2338 entityPos = this.method_24515();
        class_2338 blockBelowPos = entityPos.method_10074();
        // Any block state below that fails method_26215 counts, so it is not limited to full solid
        // blocks.
        return !this.field_6002.method_8320(blockBelowPos).method_26215();
    }


    public boolean isDragonMoving() {
        // Compares current x and z with the previous-position fields; vertical movement alone
        // reports false.
        return this.method_23317() != this.field_6038 || this.method_23321() != this.field_5989;
    }

    public float getDragonBond() {
        return this.field_6011.method_12789(DRAGON_BOND);
    }

    public void setDragonBond(float bond) {
        // Bond is kept in 0..1; handleBreeding needs at least 0.69 and favorite food adds 0.01 per
        // feeding.
        this.field_6011.method_12778(DRAGON_BOND, class_3532.method_15363(bond, 0F, 1F));
    }

    public int getAgeInDays() {
        // Integer division by the 24000 ticks per day, so 599,999 ticks is 24 days and 2,400,000
        // ticks is 100.
        return this.field_6011.method_12789(AGE_TICKS) / 24000;
    }

    public void setAgeInDays(int age) {
        // No clamp here: negative days give negative ticks, and days above 89,478 overflow the int
        // product. The size refresh follows so stage changes take effect at once.
        this.field_6011.method_12778(AGE_TICKS, age * 24000);
        this.method_18382();
    }

    @Override
    protected @NotNull class_4048 method_55694(@NotNull class_4050 pose) {
        // Size depends only on stage; the pose argument is ignored.
        int stage = this.getDragonStage();
        float[] dimensions = this.getBoundingBoxDimensions(stage);
        float width = dimensions[0];
        float height = dimensions[1];
        return class_4048.method_18384(width, height);
    }

    /**
     * Index 0 is width and index 1 is height. Stage 5 and unknown stages reuse the adult box, and
     * subclasses may override this table to scale their species.
     */
    protected float[] getBoundingBoxDimensions(int stage) {
        return switch (stage) {
            case 1 -> new float[]{0.5F, 0.7F}; // Baby
            case 2 -> new float[]{0.9F, 1.1F}; // Juvenile
            case 3 -> new float[]{1.3F, 1.7F}; // Teen
            case 4 -> new float[]{1.7F, 2.2F}; // Adult
            default -> new float[]{1.7F, 2.2F}; // Stage 5
        };
    }

    @Override
    public void method_18382() {
        // The coordinates are captured before the inherited refresh and restored after it, so the
        // entity ends at the position it had before the call whatever the new box size is.
        double x = this.method_23317();
        double y = this.method_23318();
        double z = this.method_23321();
        super.method_18382();
        this.method_5814(x, y, z);
        // Update follow range to match the new size
        float[] dimensions = getBoundingBoxDimensions(getDragonStage());
        // The attribute base becomes eight times the stage width: 0.5 × 8 = 4.0 for a baby and 1.7
        // × 8 = 13.6 for stages 4 and 5.
        method_5996(class_5134.field_23717).method_6192(dimensions[0] * 8f);
    }

    public int getAgeInTicks() {
        return this.field_6011.method_12789(AGE_TICKS);
    }

    public void setAgeInTicks(int age) {
        // Negative ages become 0, which maps to stage 1.
        age = Math.max(age, 0);
        this.field_6011.method_12778(AGE_TICKS, age);
    }

    public boolean isMale() {
        return this.field_6011.method_12789(GENDER);
    }

    public void setGender(boolean gender) {
        this.field_6011.method_12778(GENDER, gender);
    }

    public boolean isTitanWing() {
        return this.field_6011.method_12789(TITAN_WING);
    }

    public void setTitanWing(boolean value) {
        this.field_6011.method_12778(TITAN_WING, value);
    }

    public int getHunger() {
        return this.field_6011.method_12789(HUNGER);
    }

    public void setHunger(int hunger) {
        // Clamped to 0..maxHunger, so with the default 200 a request for 205 stores 200 and one
        // for -3 stores 0.
        this.field_6011.method_12778(HUNGER, class_3532.method_15340(hunger, 0, this.maxHunger));
    }

    public boolean isEating() {
        return this.field_6011.method_12789(EATING);
    }

    public void setEating(boolean eating) {
        this.field_6011.method_12778(EATING, eating);
    }

    public int getSleepDisturbTicks() {
        return this.field_6011.method_12789(DISTURB_TICKS);
    }

    public void setSleepDisturbTicks(int ticks) {
        // Negative values are floored to 0.
        ticks = Math.max(ticks, 0);
        this.field_6011.method_12778(DISTURB_TICKS, ticks);
    }

    public int getDragonStamina() {
        return this.field_6011.method_12789(DRAGON_STAMINA);
    }

    public void setDragonStamina(int stamina) {
        // Stamina is kept in 0..100 regardless of what the logic helper asks for.
        this.field_6011.method_12778(DRAGON_STAMINA, class_3532.method_15340(stamina, 0, 100));
    }

    public boolean isRoped() {
        return this.field_6011.method_12789(IS_ROPED);
    }

    public void setRoped(boolean roped) {
        this.field_6011.method_12778(IS_ROPED, roped);
    }

    public boolean hasTailFin() {
        return this.field_6011.method_12789(TAILFIN);
    }

    public void setTailFin(boolean value) {
        this.field_6011.method_12778(TAILFIN, value);
    }

    public boolean hasFakeTailFin() {
        return this.field_6011.method_12789(FAKE_TAILFIN);
    }

    public void setFakeTailFin(boolean value) {
        this.field_6011.method_12778(FAKE_TAILFIN, value);
    }

    public boolean isLocked() {
        return this.field_6011.method_12789(LOCKED);
    }

    public void setLocked(boolean locked) {
        this.field_6011.method_12778(LOCKED, locked);
    }

    public void modifyCommand(class_1657 player) {
        DragonCommands currentCommand = this.getCommand();
        DragonCommands[] commands = DragonCommands.values();
        // Steps to the next ordinal and wraps, so with three constants the last one goes back to
        // ordinal 0.
        int nextIndex = (currentCommand.ordinal() + 1) % commands.length;
        this.setCommand(commands[nextIndex]);

        // Create translation string with argument for the command name
        String[] commandMessages = {"follow", "sit", "wander"}; // Template picked by nextIndex
        String commandName = commands[nextIndex].name(); // Use enum name (e.g., "FOLLOWING")
        player.method_7353(
                BddCommon.Translation.command(commandMessages[nextIndex], commandName), // Template and argument
                true
        );
    }

    public void growDragon(int days) {
        // setAgeInDays already refreshes the size, so the size is refreshed twice here. A negative
        // day count is not clamped and can push the age below zero, which still reports stage 1.
        this.setAgeInDays(this.getAgeInDays() + days);
        this.method_18382();
    }

    public int getDragonStage() {
        // Thresholds in whole days: 0–24 is stage 1, 25–49 stage 2, 50–74 stage 3, 75–99 stage 4
        // and 100 or more stage 5. For example, 60 days gives stage 3.
        int age = this.getAgeInDays();
        if (age >= 100) {
            return 5;
        } else if (age >= 75) {
            return 4;
        } else if (age >= 50) {
            return 3;
        } else if (age >= 25) {
            return 2;
        }
        return 1;
    }

    public boolean isAdult() {
        // Stages 4 and 5, 75 days or more, including every spawned dragon (100 days).
        return this.getDragonStage() >= 4;
    }

    public boolean isTeen() {
        return this.getDragonStage() == 3;
    }

    public boolean isJuvenile() {
        return this.getDragonStage() == 2;
    }

    @Override
    public boolean method_6109() {
        return this.getDragonStage() == 1;
    }

    @Override
    public int method_5986()
    {
        return 90;
    }

    @Override
    public int method_5978()
    {
        return 75;
    }

    @Override
    public void method_5773() {
        // Order per tick: inherited update, the BddLogic behaviour, server-action and stamina
        // steps, then the acceptance timer, the client controls, the server taming check, movement
        // stopping and the eating timeout.
        super.method_5773();
        this.logic.manageDragonBehavior();
        // Update server action controls
        this.logic.updateDragonServer();
        this.logic.handleDragonStamina();
        if (this.isAwaitingAcceptance()) {
            // Counts only while awaiting. Any tick outside the wait zeroes the counter, so each
            // new wait gets the full five seconds.
            awaitingTicks++;
            if (awaitingTicks > BddUtil.secondsToTicks(5)) {
                resetTamingProgress();
            }
        } else {
            awaitingTicks = 0; // Reset if not awaiting
        }
        /** send dragon ability client controls */
        if (this.field_6002.method_8608()) {
            // Perform initial dimension refresh once
            if (!initialDimensionsRefreshed && this.getAgeInDays() >= 100) {
                // Runs only on the client and only for dragons of 100 days or more, once per
                // instance, so the fully grown hitbox applies even if synced age arrived after
                // construction.
                BaseLogger.log(BaseLogLevel.INFO, "Client: Performing initial dimension refresh in tick for " + this.method_5476().getString() + " (ID: " + this.method_5628() + ")");
                this.method_18382();
                initialDimensionsRefreshed = true;
            }
            // Sends every key state to the server on every client tick, whether or not a key
            // changed.
            this.updateClientControls();
        }
        // Server side only. While taming is under way it watches the candidate owner if one
        // exists, otherwise the initiator; a player not found in the world skips the check.
        if(!this.field_6002.method_8608()) {
            if (this.isTamingProcessStarted()) { // Only check if taming is actively being done
                class_1657 currentTamer = null;
                if (this.isAwaitingAcceptance() && this.candidateOwner != null) {
                    currentTamer = this.field_6002.method_18470(this.candidateOwner);
                } else if (this.tamingInitiator != null) {
                    currentTamer = this.field_6002.method_18470(this.tamingInitiator);
                }

                if (currentTamer != null) {
                    double dragonAggroRadius = 12.0; // 12 blocks
                    double radiusSqr = dragonAggroRadius * dragonAggroRadius;

                    // Compares squared distance with 12 × 12 = 144, so a tamer 11.9 blocks away
                    // with a sword in the hotbar or any armor piece on fails the attempt.
                    if (currentTamer.method_5858(this) <= radiusSqr) {
                        if (this.isPlayerArmed(currentTamer) || this.isPlayerWearingArmor(currentTamer)) {
                            // The dragon perceives a threat, and the taming attempt fails.
                            currentTamer.method_7353(class_2561.method_43470("The dragon senses your aggression and backs away. Taming failed."), true);
                            this.resetTamingProgress();
                        }
                    }
                }
            }
        }
        if (!this.canMove()) {
            // Stops navigation on every tick in which canMove is false: sitting, sleeping, eating,
            // method_5782, or AI disabled.
            this.field_6189.method_6340();
        }
        if (this.isEating()) {
            // Stop eating after 2 seconds
            if (this.field_6012 - this.eatingStartTime >= BddUtil.secondsToTicks(2)) {
                this.setEating(false);
            }
        }
    }


    /**
     * send network packets to the server to handle controls
     */
    public void updateClientControls(){
        /** Speed controls */
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.SPEED_UP).method_1434(), DragonAbilities.SPEED_UP, this.method_5628()));
        // One packet per ability, each carrying the key's current method_1434 state and this
        // entity's id; the BLAST key alone feeds four of them.
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.SPEED_DOWN).method_1434(), DragonAbilities.SPEED_DOWN, this.method_5628()));
        /** fly move controls */
        if (BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.HOVER).method_1436()){
            // Hover, roar and bite use method_1436 and are sent only when it returns true, unlike
            // the abilities that send their state every tick.
            NetworkRegistry.sendToServer(new DragonHoverPacket(this.method_5628()));
        }
        /** fire controls */
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.BLAST).method_1434(), DragonAbilities.FIRE_BREATH, this.method_5628()));
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.BLAST).method_1434(), DragonAbilities.FIRE_BLAST, this.method_5628()));
        /** energy controls */
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.BLAST).method_1434(), DragonAbilities.PLASMA_BLAST, this.method_5628()));
        /** gas controls */
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.BLAST).method_1434(), DragonAbilities.GAS_BOMB, this.method_5628()));
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.SECONDARY_ABILITY).method_1434(), DragonAbilities.GAS_SPARK, this.method_5628()));
        /** melee controls */
        NetworkRegistry.sendToServer(new DragonAbilityPacket(BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.TAIL_WHIP).method_1434(), DragonAbilities.TAIL_WHIP, this.method_5628()));
        /** action controls */
        if (BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.ROAR).method_1436()) NetworkRegistry.sendToServer(new DragonRoarPacket(this.method_5628()));
        if (BddConstants.PlatformHelper.MISC.getKey(BDDKeyMappings.BITE).method_1436()) NetworkRegistry.sendToServer(new DragonBitePacket(this.method_5628()));
    }




    /**
     * standardized version of the spawn process for all dragons
     * easily expandable for dragon specific spawning perks
     * @param world           The world in which the dragon is spawning.
     * @param difficulty      The local difficulty at the spawn position.
     * @param spawnReason     The reason for the dragon's spawn (e.g., natural generation, spawn egg, etc.).
     * @param spawnDataIn     Contains additional data about the spawning process, such as passengers.
     * @return The spawn data returned by the parent spawn logic.
     */
    @Override
    public @NotNull class_1315 method_5943(@NotNull class_5425 world, @NotNull class_1266 difficulty, @NotNull class_3730 spawnReason, @Nullable class_1315 spawnDataIn) {
        // Spawned dragons start at 100 days, so stage 5 and adult, with a random gender, the
        // default speed, full stamina, a real tail fin, no lock and full hunger.
        this.setGender(this.random.nextBoolean());
        this.setAgeInDays(100);
        this.method_6179(false);
        this.setFlyingSpeed(this.defaultFlyingSpeed); // when spawning always it at DEFAULT_FLYING_SPEED;
        this.setDragonStamina(100); // When Spawning has max energy
        this.setTailFin(true);
        this.setFakeTailFin(false);
        this.setLocked(false);
        // A new variant is rolled only when none is set or the spawn reason is one of those in
        // handleSpawnTypes; otherwise a preset variant is kept. requireNonNull guards the roll,
        // which returns either a listed name or the type's path.
        if (this.getVariantName().isEmpty() || handleSpawnTypes(spawnReason)) this.setVariantName(Objects.requireNonNull(this.getRandomVariant(getEntityVariants(returnDragonType()), returnDragonType().method_12832())));
        BaseLogger.log(BaseLogLevel.SUCCESS, "Dragon Spawned with Variant: " + this.getVariantName());
        this.setHunger(this.maxHunger); // Ensure default hunger is set on spawn
        // Auto-set home position to spawn location
        class_2338 spawnPos = this.method_24515();
        // The spawn block becomes the home, so a freshly spawned dragon returns true from
        // method_18410 while it stays in that dimension.
        this.homePosition = new HomePosition(spawnPos, this.method_37908());
        this.hasHomePosition = true;
        this.method_18382();
        // The inherited spawn logic runs last, after the dragon's own state is set.
        return super.method_5943(world, difficulty, spawnReason, spawnDataIn);
    }

    public static boolean handleSpawnTypes(@NotNull class_3730 spawnReason) {
        // Compared by equals against five fixed class_3730 values; any other reason keeps an
        // existing variant name.
        return spawnReason.equals(class_3730.field_16465) ||
                spawnReason.equals(class_3730.field_16471) ||
                spawnReason.equals(class_3730.field_16469) ||
                spawnReason.equals(class_3730.field_16472) ||
                spawnReason.equals(class_3730.field_16466);
    }

    /**
     * Select a random variant from the list of variants.
     *
     * @return A randomly selected variant for the dragon, or a default variant if the list is empty or null.
     */
    public String getRandomVariant(List<String> variantNamesList, String defaultVariant) {
        // Check if the variants list is empty or null
        if (variantNamesList == null || variantNamesList.isEmpty()) {
            // An empty or null list goes straight to the default. After that, selection runs in
            // three passes: a biome filter, weights built from the enabled and rarity parameters,
            // and one weighted roll.
            BaseLogger.log(BaseLogLevel.WARNING, "No variants found for dragon type: " + this.returnDragonType() + ". Returning default variant: " + defaultVariant);
            return defaultVariant;
        }

        // Filter valid variants based on biome and dimension
        String currentBiome = this.field_6002.method_23753(this.method_24515()).method_40230()
                .map(biomeKey -> biomeKey.method_29177().toString())
                .orElse("");
        // The biome is the biome key's text at the dragon's block, or an empty string when that
        // biome has no key, which then matches no listed biome.
        boolean isOverworld = this.field_6002.method_27983() == class_1937.field_25179;

        List<String> validVariants = new ArrayList<>();
        for (String variant : variantNamesList) {
            JsonElement biomesElement = getParameterDataForVariant(returnDragonType(), variant, "biomes");

            boolean isValid;
            // No biomes entry or an empty array allows the variant only in the dimension
            // class_1937.field_25179; a non-empty array allows it only in a listed biome; any
            // other JSON shape rejects it.
            if (biomesElement == null || (biomesElement.isJsonArray() && biomesElement.getAsJsonArray().isEmpty())) {
                isValid = isOverworld; // Default to Overworld spawning
            } else if (biomesElement.isJsonArray()) {
                List<String> biomes = new ArrayList<>();
                biomesElement.getAsJsonArray().forEach(biome -> biomes.add(biome.getAsString()));
                isValid = biomes.contains(currentBiome); // Check if current biome is listed
            } else {
                isValid = false; // Non-array biomes field is invalid
            }

            if (isValid) {
                validVariants.add(variant);
            }
        }

        // If no valid variants remain, return default
        if (validVariants.isEmpty()) {
            BaseLogger.log(BaseLogLevel.WARNING, "No valid variants for this biome. Returning default variant: " + defaultVariant);
            return defaultVariant;
        }

        // Build weighted list for rarity-based selection
        List<AbstractMap.SimpleEntry<String, Integer>> weightedVariants = new ArrayList<>();
        Map<String, String> variantRarities = new HashMap<>(); // Store rarities for logging
        int totalWeight = 0;
        for (String variant : validVariants) {
            // Check enabled status
            Object enabledObj = getParameterDataForVariant(this.returnDragonType(), variant, "enabled");
            // Convert to string and trim accidental quotes/whitespace
            String enabledStr = Objects.requireNonNullElse(enabledObj, "true").toString().trim();

            // Parse rarity with fallback
            Object rarityObj = getParameterDataForVariant(this.returnDragonType(), variant, "rarity");
            // A missing rarity counts as common and a missing enabled as true. The values are JSON
            // elements turned into text, which is why quotes may need removing.
            String rarityStr = Objects.requireNonNullElse(rarityObj, "common").toString().trim();

            // Remove potential quotes if JSON adds them unnecessarily
            if (rarityStr.startsWith("\"") && rarityStr.endsWith("\"") && rarityStr.length() > 1) {
                // A string value can print with its surrounding quotes, so text such as "Rare" in
                // quotes becomes Rare, and the lowercase lookup then finds the weight 15.
                rarityStr = rarityStr.substring(1, rarityStr.length() - 1).trim();
            }

            // parseBoolean accepts only the text true, ignoring case; anything else, including a
            // quoted "true", disables the variant.
            boolean enabled = Boolean.parseBoolean(enabledStr);
            // Ensure rarity string is processed correctly regardless of case
            String rarityKey = rarityStr.toLowerCase();
            Integer weight = RARITY_WEIGHTS.get(rarityKey); // Look up by lowercase key

            // An unknown rarity is logged and weighted as common (100), not dropped.
            if (weight == null) {
                // Invalid rarity value found
                BaseLogger.log(BaseLogLevel.WARNING, "Invalid rarity value '" + rarityStr + "' for variant: " + variant + ". Using default rarity 'common'.");
                // Assign weight for "common" as the fallback
                rarityKey = "common"; // Store the fallback rarity key used
                weight = RARITY_WEIGHTS.get(rarityKey); // Get weight for common
            }

            // Consider variants that are enabled and have a positive weight
            if (enabled && weight > 0) {
                // Only enabled variants add to the total, because every table weight is positive.
                totalWeight += weight;
                weightedVariants.add(new AbstractMap.SimpleEntry<>(variant, weight));
                variantRarities.put(variant, rarityKey); // Store lowercase rarity key for logging consistency
            }
        }

        // Select a random variant based on weights
        if (totalWeight > 0) {
            // The roll is subtracted variant by variant until it goes negative. With A common
            // (100), B rare (15) and C legendary (1) the total is 116: rolls 0–99 pick A, 100–114
            // pick B and 115 picks C.
            int roll = random.nextInt(totalWeight);
            for (AbstractMap.SimpleEntry<String, Integer> entry : weightedVariants) {
                roll -= entry.getValue();
                if (roll < 0) {
                    String spawnedVariant = entry.getKey();
                    // Retrieve the rarity stored during processing
                    String spawnedRarity = variantRarities.getOrDefault(spawnedVariant, "common");
                    BaseLogger.log(BaseLogLevel.SUCCESS, "Successfully spawned variant: " + spawnedVariant + " with rarity: " + spawnedRarity);
                    return spawnedVariant;
                }
            }
        }

        // Fallback to default
        BaseLogger.log(BaseLogLevel.WARNING, "No valid variants found. Returning default variant: " + defaultVariant);
        // Reached when every biome-valid variant is disabled, leaving the total at 0.
        return defaultVariant;
    }

    public @NotNull class_2960 getDragonLocation() {
        // Retrieve and sanitize adult and child texture paths
        String adult = String.valueOf(getParameterDataForVariant(returnDragonType(), this.getVariantName(), "adult")).trim();
        // String.valueOf turns a missing parameter into the text null, which then becomes part of
        // the path.
        String child = String.valueOf(getParameterDataForVariant(returnDragonType(), this.getVariantName(), "child")).trim();

        // Sanitize the paths to remove extra quotes or invalid characters
        adult = sanitizePath(adult);
        // Quotes from the JSON text and backslashes are normalised before the path is built.
        child = sanitizePath(child);

        // Determine the correct texture path based on the entity's age
        String texturePath;
        // Only stage 1 uses the child texture; juvenile and older dragons use the adult one.
        if (this.method_6109()) {
            texturePath = "dragons/" + child + ".png"; // Use child variant
        } else {
            texturePath = "dragons/" + adult + ".png"; // Use adult variant
        }

        // Return the dragon's location resource
        return class_2960.method_60655("bdd", texturePath);
    }

    /**
     * For example, a value printing as "red\adult" in quotes becomes red/adult, giving
     * bdd:dragons/red/adult.png.
     */
    private String sanitizePath(String path) {
        return path.replace("\\", "/")   // Convert backslashes to forward slashes
                .replace("\"", "")   // Remove extra quotes
                .trim();             // Trim whitespace
    }

    /**
     * Breeding succeeds only for two adults (stage 4 or 5) of the same registered type and
     * opposite genders; every failed rule returns null, and some also log an error.
     */
    @Override
    public @Nullable class_1296 method_5613(@NotNull class_3218 level, @NotNull class_1296 parent2) {
        // Ensure both parents are of the same dragon type
        if (!(parent2 instanceof BddBaseDragon otherDragon)) {
            return null;
        }

        if (!this.returnDragonType().equals(otherDragon.returnDragonType())) {
            BaseLogger.log(BaseLogLevel.ERROR, "Breeding failed: Parents are of different species (" +
                    this.returnDragonType() + " and " + otherDragon.returnDragonType() + ")");
            return null;
        }

        // Both parents must be adults
        if (!this.isAdult() || !otherDragon.isAdult()) {
            BaseLogger.log(BaseLogLevel.ERROR, "Breeding failed: Both parents must be adults");
            return null;
        }

        // One parent must be male and the other female
        if (this.isMale() == otherDragon.isMale()) {
            BaseLogger.log(BaseLogLevel.ERROR, "Breeding failed: One parent must be male and the other female");
            return null;
        }

        // Create a new baby dragon of the same natural type
        BddBaseDragon baby = (BddBaseDragon)this.method_5864().method_5883(level);
        if (baby == null) return null;

        baby.setGender(baby.random.nextBoolean());
        // The new entity's age starts at the synced default of 0 ticks, so this keeps it at 0 days,
        // stage 1, and sizes it as a baby.
        baby.growDragon(0);
        // The baby gets its own random gender and hunger. Its variant comes from the parents'
        // rarity weights, not from their biome.
        baby.method_6179(false);

        // Random hunger between MIN_HUNGER and MAX_HUNGER
        int babyHunger = MIN_HUNGER + baby.random.nextInt((baby.maxHunger - MIN_HUNGER) + 1);
        baby.setHunger(babyHunger);

        String parent1Variant = this.getVariantName();
        String parent2Variant = otherDragon.getVariantName();
        // Each parent's rarity is its table weight, so common is 100 and the others are 50, 15, 5
        // and 1.
        int parent1Rarity = getVariantRarity(this.returnDragonType(), parent1Variant);
        int parent2Rarity = getVariantRarity(otherDragon.returnDragonType(), parent2Variant);

        String babyVariant;
        // Case 1: Both parents have the same variant
        if (parent1Variant != null && parent1Variant.equals(parent2Variant)) {
            // Matching variants always pass on; otherwise a common parent acts as the baseline and
            // the rarer parent's weight is its percentage chance.
            babyVariant = parent1Variant;
        }
        // Case 2: Parent 1 has 100% rarity
        else if (parent1Rarity == 100 && parent2Rarity != 100) {
            // For example, a common parent and a rare (15) one give the rare variant with a 15%
            // chance and the common one otherwise.
            boolean inheritParent2 = baby.random.nextInt(100) < parent2Rarity;
            babyVariant = inheritParent2 ? parent2Variant : parent1Variant;
        }
        // Case 3: Parent 2 has 100% rarity
        else if (parent2Rarity == 100 && parent1Rarity != 100) {
            boolean inheritParent1 = baby.random.nextInt(100) < parent1Rarity;
            babyVariant = inheritParent1 ? parent1Variant : parent2Variant;
        }
        // Case 4: Both have 100% rarity
        else if (parent1Rarity == 100) {
            // Two different common variants are chosen between evenly.
            babyVariant = baby.random.nextBoolean() ? parent1Variant : parent2Variant;
        }
        // Case 5: Neither has 100% - check combined rarity
        else {
            // Two non-common parents split in proportion to weight: uncommon (50) with epic (5)
            // makes 55, so the uncommon variant wins when the roll is 0–49, 50/55 of the time.
            int totalRarity = parent1Rarity + parent2Rarity;
            if (totalRarity > 0) {
                int chance = baby.random.nextInt(totalRarity);
                babyVariant = chance < parent1Rarity ? parent1Variant : parent2Variant;
            } else {
                // If no valid variants, use random from the baby's own list
                babyVariant = getRandomVariant(getEntityVariants(baby.returnDragonType()), baby.returnDragonType().method_12832());
            }
        }

        // Set the baby's variant
        baby.setVariantName(babyVariant);
        BaseLogger.log(BaseLogLevel.SUCCESS, "Baby Dragon Spawned with Variant: " + babyVariant);

        return baby;
    }

    /**
     * The trimmed text is looked up in lowercase; a null rarity becomes common without a warning,
     * and any text matching no key logs a warning and also yields 100.
     */
    private int getVariantRarity(class_2960 entityName, String variantName) {
        // Use ParameterUtils to get the rarity parameter
        Object rarityObj = ParameterUtils.getParameterDataForVariant(entityName, variantName, "rarity");

        // Get string value or default to "common" if null
        String rarityStr = rarityObj != null ? rarityObj.toString().trim() : "common";

        // Convert rarity to weight
        Integer weight = RARITY_WEIGHTS.get(rarityStr.toLowerCase());

        if (weight == null) {
            // If rarity is invalid, log warning and use common weight
            BaseLogger.log(BaseLogLevel.WARNING, "Invalid rarity value '" + rarityStr + "' for variant: " + variantName + ". Using default rarity 'common'.");
            return RARITY_WEIGHTS.get("common"); // Returns 100
        }

        return weight;
    }

    @Override
    public boolean method_5753() {
        return true;
    }

    /**
     * The type's registry path is passed as the final argument of the four-argument ParameterUtils
     * lookup.
     */
    public static @Nullable JsonElement getParameterDataForVariant(class_2960 entityName, String variantName, String parameterName) {
        return ParameterUtils.getParameterDataForVariant(entityName, variantName, parameterName, entityName.method_12832());
    }

    /**
     * All player based variables need to be handled differently.
     * All sided checks need to be done at the point of use.
     * @param player  obj.
     * @param hand  interactionHand.
     * @param itemStack  itemStack.
     * @return {@link class_1269} InteractionResult.
     */
    public abstract @NotNull class_1269 handleSpecialInteractions(class_1657 player, @NotNull class_1268 hand, class_1799 itemStack);

    public abstract void handleRiding(class_1657 player);

    public abstract @NotNull class_1269 handleEmptyStack(class_1657 player);

    /**
     * Cycles the command and reports it to the player; the result is field_5812 every time.
     */
    public @NotNull class_1269 handleCommands(class_1657 player) {
        this.modifyCommand(player);
        return class_1269.field_5812;
    }

    public @NotNull class_1269 handleBreeding(class_1657 player, class_1268 hand, class_1799 stack) {
        // Requires the method_6171 check, the same one the lock toggle uses, plus a bond of at
        // least 0.69.
        if (method_6171(player) && getDragonBond() >= 0.69F) {
            // The breeding calls run only on the server side (field_9236 false) and only when
            // method_5618 is 0 and method_6482 holds; otherwise field_5811 is returned.
            if (!this.field_6002.field_9236 && method_5618() == 0 && method_6482()) {
                method_6475(player, hand, stack);
                method_6480(player);
                method_32875(class_5712.field_28725, this);
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        }
        // The message depends on bond: 0.68 or less gives the low-bond key; anything higher, such
        // as 0.685 from the owner or 0.9 from another player, gives the owner-only key.
        player.method_7353(class_2561.method_43471(getDragonBond() <= 0.68F ? "bdd.dragonbond.low" : "bdd.only.owner.breed"), false);
        return class_1269.field_5814;
    }

    /**
     * An untamed dragon follows the taming path; a tamed one is fed to raise hunger and, with
     * favorite food, bond.
     */
    public @NotNull class_1269 handleFeedOrTame(class_1657 player, class_1799 stack) {
        // Handle taming process
        if (!this.method_6181()) {
            // Check if food is allowed
            if (!this.method_6481(stack)) {
                // Food outside method_6481 is refused with a sound and, on the server, particles;
                // nothing is consumed.
                player.method_7353(class_2561.method_43470("The dragon refuses to eat that!"), true);
                this.method_5783(class_3417.field_15008, 1F, 1F);
                if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11231, this.method_23317(), this.method_23318() + 1, this.method_23321(), 6, 0.5, 0.5, 0.5, 0.1);
                }
                return class_1269.field_5814;
            }

            // Player arming check
            if (!this.isTamingProcessStarted() && (this.isPlayerArmed(player) || this.isPlayerWearingArmor(player))) {
                // This check applies only before taming starts; once an attempt is under way, the
                // 12-block check in method_5773 watches the tamer instead.
                player.method_7353(class_2561.method_43470("The dragon refuses while you are armed or armored."), true);
                this.method_5783(class_3417.field_15008, 1F, 1F);
                if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11231, this.method_23317(), this.method_23318() + 1, this.method_23321(), 6, 0.5, 0.5, 0.5, 0.1);
                }
                return class_1269.field_5814;
            }

            // Remember the food type before the stack may be emptied.
            boolean favoriteFood = this.isFavoriteFood(stack);

            // Consume the food unless the player is in creative mode.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }

            // Play eating sound.
            this.method_5783(class_3417.field_20614, this.method_6107(), this.method_6017());
            // The initiator is recorded only by the feeding that starts the attempt, so later
            // feeders add progress without replacing it.
            if (!this.isTamingProcessStarted()) {
                this.setTamingProcessStarted(true); // Mark taming as started.
                tamingInitiator = player.method_5667();
            }
            this.setTamingProcessStarted(true); // Taming has begun.

            // Increase bond based on food type.
            int progressIncrement = favoriteFood ? 10 : this.random.nextInt(1, 5);
            // Favorite food adds 10 and other food 1–4 from nextInt(1, 5), so ten favorite
            // feedings reach the 100 clamp.
            this.setTameProgress(this.getTameProgress() + progressIncrement);
            player.method_7353(class_2561.method_43470("Tame Progress: " + this.getTameProgress() + "/" + MAX_TAME_PROGRESS), true);

            if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11201, this.method_23317(), this.method_23318() + 1, this.method_23321(), favoriteFood ? 6 : 3, 0.5, 0.5, 0.5, 0.1);
            }
            // Check if taming threshold is reached.
            if (this.getTameProgress() >= MAX_TAME_PROGRESS && !this.isAwaitingAcceptance()) {
                // When taming reaches 100, the dragon goes to sitting and waits for owner acceptance.
                this.field_6189.method_6340();
                // At the threshold, navigation stops, the target is cleared with
                // method_5980(null), the dragon sits, and the feeding player becomes the candidate
                // owner; method_5773 resets everything after five seconds unless the wait ends
                // first.
                this.method_5980(null);
                this.setIsDragonSitting(true);
                this.setAwaitingAcceptance(true);
                this.setCandidateOwner(player);
                awaitingTicks = 0;
                player.method_7353(class_2561.method_43470("The dragon seems calm... crouch and bond with it."), true);
                // Burst of particles when ready for bond
                if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverWorld) {
                    // Twelve single particles at random points inside the dragon's current hitbox
                    // width and height.
                    for (int i = 0; i < 12; i++) {
                        double offsetX = (this.random.nextDouble() - 0.5) * this.method_17681();
                        double offsetY = this.random.nextDouble() * this.method_17682();
                        double offsetZ = (this.random.nextDouble() - 0.5) * this.method_17681();
                        serverWorld.method_14199(class_2398.field_11201,
                                this.method_23317() + offsetX,
                                this.method_23318() + offsetY,
                                this.method_23321() + offsetZ,
                                1, 0.0, 0.0, 0.0, 0.0);
                    }
                }
            }
            return class_1269.field_5812;
        }

        // A dragon still eating or already at exactly maxHunger passes with a message and consumes
        // nothing; the hunger clamp keeps it from ever going above.
        if (this.isEating()) {
            player.method_7353(class_2561.method_43470("This dragon is still chewing."), true);
            return class_1269.field_5811;
        }
        if (this.getHunger() == this.maxHunger) {
            player.method_7353(class_2561.method_43470("This dragon is already full."), true);
            return class_1269.field_5811;
        }
        // Feed dragon
        int hungerBoost = this.isFavoriteFood(stack) ? 8 : 3;
        // Favorite food adds 8 and other food 3, clamped, so feeding favorite food at 195 hunger
        // stores 200.
        this.setHunger(this.getHunger() + hungerBoost);

        // Apply bond if favorite food
        if (this.isFavoriteFood(stack)) {
            this.setDragonBond(this.getDragonBond() + 0.01f);
        }

        this.method_5783(class_3417.field_20614, method_6107(), method_6017());
        // The EATING flag makes canMove false until method_5773 clears it two seconds later, which
        // also blocks the next feeding until then.
        this.setEating(true);
        this.eatingStartTime = this.field_6012;
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1269.field_5812;
    }

    /**
     * Fills the hunger bar by 1 point and broadcasts an entity event to clients.
     */
    public void onFoodEaten() {
        // Goes through the hunger clamp, so at maxHunger it has no effect apart from the event.
        this.setHunger(this.getHunger() + 1);
        this.field_6002.method_8421(this, (byte) -67);
    }

    public boolean needsFood() {
        // With maxHunger 200 the threshold is 133.33, so hunger of 133 or less needs food.
        return this.getHunger() < this.maxHunger / 1.5; // Adjust threshold as needed
    }

    public boolean canMove() {
        // All five conditions must be clear; method_5773 stops navigation whenever any one of them
        // holds.
        return !this.isDragonSitting() && !this.isDragonSleeping() && !this.isEating() && !this.method_5782() && !isAIDisabled();
    }

    public boolean canFly() {
        return this.field_6011.method_12789(CAN_FLY);
    }

    public void setCanFly(boolean canFly) {
        this.field_6011.method_12778(CAN_FLY, canFly);
    }

    public boolean isAIDisabled() {
        return this.field_6011.method_12789(DISABLE_AI);
    }

    public void setAIDisabled(boolean disableAI) {
        this.field_6011.method_12778(DISABLE_AI, disableAI);
    }

    public boolean isAwaitingAcceptance(){
        return awaitingAcceptance;
    }

    public void setAwaitingAcceptance(boolean awaiting) {
        this.awaitingAcceptance = awaiting;
    }

    public void setCandidateOwner(@Nullable class_1657 player) {
        // Only the UUID is kept, so the candidate is matched by identity even if the player object
        // is replaced; null clears it.
        this.candidateOwner = player != null ? player.method_5667() : null;
    }

    public boolean isCandidateOwner(class_1657 player) {
        return candidateOwner != null && candidateOwner.equals(player.method_5667());
    }

    public int getTameProgress() {
        return this.field_6011.method_12789(TAME_PROGRESS);
    }

    public void setTameProgress(int progress) {
        // The clamp uses 0..100 directly, which matches MAX_TAME_PROGRESS.
        this.field_6011.method_12778(TAME_PROGRESS, class_3532.method_15340(progress, 0, 100));
    }

    public boolean isTamingProcessStarted() {
        return this.tamingProcessStarted;
    }

    public void setTamingProcessStarted(boolean started) {
        this.tamingProcessStarted = started;
    }

    /**
     * Clears every part of the attempt, including the initiator flag but not the tamingInitiator
     * UUID, which the next attempt's first feeding overwrites.
     */
    public void resetTamingProgress() {
        this.setTameProgress(0);
        this.setAwaitingAcceptance(false);
        this.setCandidateOwner(null);
        this.awaitingTicks = 0;
        this.setTamingProcessStarted(false); // Reset taming started flag
        // Undoes the sit forced at the taming threshold; a dragon that was following keeps that
        // command.
        this.standUp();
        // particles for failure
        if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11251, this.method_23317(), this.method_23318() + 1, this.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
        }
        // Play a failure sound.
        this.method_5783(class_3417.field_14671, 1F, 0.8F);
    }

    /**
     * Only SITTING is replaced, by WANDERING; other commands are kept, and method_6179(false) is
     * applied in every case.
     */
    public void standUp() {
        if (this.isDragonSitting()) {
            this.setCommand(DragonCommands.WANDERING);
        }
        this.method_6179(false);
    }


    public float getPower() {
        return (float) this.method_45325(class_5134.field_23721);
    }

    @Override
    public float method_6029()
    {
        // The sprint flag scales the speed attribute by 1.25, so a base of 0.3 becomes 0.375.
        return (method_5624() ?  1.25F : 1.0F) * ((float)this.method_45325(class_5134.field_23719));
    }

    public float method_49484(){
        return this.field_6011.method_12789(DRAGON_SPEED);
    }

    public void setFlyingSpeed(float speed) {
        // Clamped to 0.02..maxFlyingSpeed, so with the defaults a request for 0.5 stores 0.3.
        this.field_6011.method_12778(DRAGON_SPEED, class_3532.method_15363(speed, 0.02f, this.maxFlyingSpeed));
    }

    // Overridden with nothing so the default fall handling never runs.
    @Override
    protected void method_5623(double y, boolean onGroundIn, @NotNull class_2680 state, @NotNull class_2338 pos) {
    }

    /**
     * Handlers are tried in a fixed order and the first that returns ends the interaction, so an
     * item that matches several rules is handled by the earlier one.
     */
    @Override
    public @NotNull class_1269 method_5992(class_1657 player, @NotNull class_1268 hand) {
        this.lastFeederPlayer = player;
        this.lastFedItem = player.method_5998(hand);
        class_1799 stack = player.method_5998(hand);
        // The not-alive path sets disturb ticks to the value from minutesToSeconds(4) before
        // deferring to the inherited interaction.
        if (!this.method_5805()) {
            this.setSleepDisturbTicks(BddUtil.minutesToSeconds(4));
            return super.method_5992(player, hand);
        }
        // Breeding food is tested before everything else, so holding it never reaches feeding or
        // commands.
        if (this.isBreedingFood(stack)) {
            return this.handleBreeding(player, hand, stack);
        }
        if (stack.method_7960()) {
            // Sneaking owner with an empty hand toggles the lock
            if (player.method_5715() && this.method_6171(player)) {
                // Only a sneaking owner's empty hand toggles the lock; any other empty-hand use
                // goes to the subclass's handleEmptyStack.
                this.setLocked(!this.isLocked());
                player.method_7353(class_2561.method_43470("Dragon is now " + (this.isLocked() ? "Locked" : "Unlocked")), true);
                return class_1269.field_5812;
            }
            return this.handleEmptyStack(player);
        }
        // Debug sticks only work for creative players
        if (player.method_7337()) {
            // Only the TAME_STICK returns here; the other sticks fall through to the later checks,
            // which they do not match.
            if (stack.method_7909() == ItemRegistry.SLEEP_STICK.get()) {
                this.setIsDragonSleeping(!this.isDragonSleeping());
                player.method_7353(class_2561.method_43470("Dragon Is Now " + (this.isDragonSleeping() ? "Sleeping" : "Awake")), true);
            }
            if (stack.method_7909() == ItemRegistry.GROW_STICK.get()) {
                this.growDragon(1);
                player.method_7353(class_2561.method_43470("Dragon aged up one day and is now " + this.getAgeInDays() + " old"), true);
            }
            if (stack.method_7909() == ItemRegistry.TAME_STICK.get()) {
                this.method_6170(player);
                if (this.method_35057() != null) {
                    player.method_7353(class_2561.method_43470("You now own this dragon: " + this.method_35057().method_5477().getString()), true);
                }
                return class_1269.field_5812;
            }
            if (stack.method_7909() == ItemRegistry.DISABLE_AI_STICK.get()) {
                this.setAIDisabled(!this.isAIDisabled());
                player.method_7353(class_2561.method_43470("Dragon AI " + (this.isAIDisabled() ? "Disabled" : "Enabled")), true);
            }
            if (stack.method_7909() == ItemRegistry.DERPY_STICK.get()) {
                this.setTailFin(!this.hasTailFin());
                player.method_7353(class_2561.method_43470("Derpy Stick Used"), true);
            }
            if (stack.method_7909() == ItemRegistry.CAN_FLY_STICK.get()) {
                this.setCanFly(!this.canFly());
                player.method_7353(class_2561.method_43470("Dragon Natural Flight " + (this.canFly() ? "Enabled" : "Disabled")), true);
            }
        }
        // Sneaking owner toggles the home position
        if (stack.method_7909() == class_1802.field_8600 && this.method_6181() && player.method_5715()) {
            // Sneaking with this item toggles the home, so command cycling needs the player
            // standing.
            if (this.hasHomePosition) {
                // Only the flag is cleared; the homePosition object stays, and method_18412 reads
                // the object rather than the flag.
                this.hasHomePosition = false;
                player.method_7353(class_2561.method_43470("Removed Dragon Home Position"), true);
                return class_1269.field_5812;
            }
            class_2338 pos = this.method_24515();
            this.homePosition = new HomePosition(pos, this.method_37908());
            this.hasHomePosition = true;
            player.method_7353(class_2561.method_43470("Added Dragon New Dragon Home Position To: " + pos.method_10263() + ", "
                    + pos.method_10264() + ", " + pos.method_10260() + ", " + this.homePosition.getDimension()), true);
            return class_1269.field_5812;
        }
        if (stack.method_7909() == class_1802.field_8600 && this.method_6181()) {
            return this.handleCommands(player);
        }
        // Saddling requires method_6725 to be false, while fitting the prosthetic tail requires it
        // to be true, so saddling must come before tail fitting.
        if (stack.method_7909() == class_1802.field_8175 && !this.method_6725() && this.method_6181() && this.method_6765()) {
            this.method_6576(stack, this.method_5634());
            stack.method_7934(1);
            player.method_7353(class_2561.method_43470("Your Dragon is now saddled"), true);
            return class_1269.field_5812;
        }
        if (stack.method_7909() == ItemRegistry.PROSTHETIC_TAILFIN.get() && !this.hasTailFin() && !this.hasFakeTailFin() && this.method_6725()) {
            this.equipTail(stack, this.method_5634());
            stack.method_7934(1);
            player.method_7353(class_2561.method_43470("Prosthetic Tail Equipped"), true);
            return class_1269.field_5812;
        }
        // Food is checked last, so food that is also the breeding item or the command item never
        // reaches feeding.
        if (this.method_6481(stack)) {
            return this.handleFeedOrTame(player, stack);
        }
        // Anything not handled above passes, so the held item's own use on the dragon (the rope's)
        // runs next.
        return class_1269.field_5811;
    }

    /**
     * Several sources are rejected before the inherited damage runs, and only damage that gets
     * past them sets the sleep-disturb timer.
     */
    @Override
    public boolean method_5643(@NotNull class_1282 damageSource, float damage) {
        // A dead dragon still accepts the single method_48829 source; all other damage to it is
        // dropped.
        if (!this.method_5805() && damageSource != this.field_6002.method_48963().method_48829()) {
            return false;
        }
        // Damage from the entity returned by method_5642 is ignored while method_5782 holds.
        if (this.method_5782() && damageSource.method_5529() != null && this.method_5642() == damageSource.method_5529()) {
            return false;
        }
        // Ignore damage from the dragon's own vehicle while riding
        if ((damageSource.method_49708(class_8111.field_42321) || (this.method_5854() != null && damageSource.method_5529() != null && damageSource.method_5529().method_5779(this.method_5854()))) && this.method_5765()) {
            // Rejects damage of type class_8111.field_42321, or damage from its own vehicle, but
            // only while method_5765 holds.
            return false;
        }
        // These six sources from method_48963 are compared by identity and ignored completely.
        if (damageSource == this.field_6002.method_48963().method_48822() || damageSource == this.field_6002.method_48963().method_48798(this) || damageSource == this.field_6002.method_48963().method_48823()) {
            return false;
        }
        if (damageSource == this.field_6002.method_48963().method_48794() || damageSource == this.field_6002.method_48963().method_48813() || damageSource == this.field_6002.method_48963().method_48833()) {
            return false;
        }
        // An untamed dragon takes the attacking player as its target before the rider check below,
        // so a player riding it and hitting it still becomes its target.
        if (damage > 0.0F && !this.method_6181() && damageSource.method_5529() instanceof class_1657 playerEntity) {
            this.method_5980(playerEntity);
        }
        if (damageSource.method_5529() != null && damageSource.method_5529().method_5854() == this) {
            return false;
        }
        // Set sleep disturb ticks when the dragon is attacked
        this.setSleepDisturbTicks(500);
        // Any damage that gets this far sets the disturb timer to 500.
        return super.method_5643(damageSource, damage);
    }

    /**
     * Food is anything in either of two item tags or on the favorite list, so a favorite item
     * counts even if neither tag contains it.
     */
    public boolean method_6481(class_1799 stack) {
        return stack.method_31573(class_3489.field_15527) || stack.method_31573(class_3489.field_49932) || this.isFavoriteFood(stack);
    }

    public boolean isFavoriteFood(class_1799 stack) {
        return this.getFavoriteFoods().contains(stack.method_7909());
    }

    public boolean isBreedingFood(class_1799 stack) {
        return stack.method_31574(class_1802.field_8766);
    }

    /**
     * The default favorite list has one item; subclasses override it to change both the taming
     * bonus and the hunger bonus.
     */
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_8209);
    }

    /**
     * Per-species camera offset; subclasses supply the value.
     */
    public abstract float backCameraIncrease();

    @Override
    public @NotNull BddBaseDragon getEntity() {
        return this;
    }

    @Override
    public boolean method_5675() {
        return true;
    }

    @Override
    public boolean method_5931() {
        return true;
    }

    /**
     * Built from the type's path; a type path x gives controller/x.controller.json in the
     * namespace BddCommon.Resource uses.
     */
    public @NotNull class_2960 getControllerResource(){
        return BddCommon.Resource.resource("controller/" + returnDragonType().method_12832() + ".controller.json");
    }

    public class_243 getMatrixPos(BddBaseDragon entity, Matrix4f matrix) {
        // The matrix is used only on the client (field_9236) and when it is non-null; the server,
        // or a missing matrix, takes the fallback.
        if (this.field_6002.field_9236 && matrix != null) {
            // Client-side: Use the matrix if available
            Vector3f bonePos = new Vector3f(0.0f, 0.0f, 0.0f); // Default bone space position
            // Transforming the origin gives the matrix's translation, which is then added to the
            // entity's position.
            matrix.transformPosition(bonePos); // Apply the bone's base position to world space
            class_243 entityPos = entity.method_19538();
            return new class_243(
                    entityPos.field_1352 + bonePos.x(),
                    entityPos.field_1351 + bonePos.y(),
                    entityPos.field_1350 + bonePos.z()
            );
        } else {
            // Fallback: Use a default position offset from the dragon's eye position and view direction
            class_243 look = class_243.method_1030(this.method_36455() * 0.2f, this.method_36454());
            // The fallback starts at method_33571 and moves one hitbox width along a direction
            // built from method_36455 scaled by 0.2 and method_36454.
            class_243 riderPos = this.method_33571().method_1031(0.0, 0.0, 0.0);
            return riderPos.method_1019(look.method_1021(this.method_17681()));
        }
    }

    /**
     * Unlike getMatrixPos, the transformed offset is returned as it is, without the entity's
     * position added.
     */
    public class_243 adjustFirstPersonCamera(class_243 offset, Matrix4f matrix) {
        // With a matrix, the offset is transformed including translation; without one, it is
        // returned unchanged.
        if (matrix != null) {
            // Transform the fixed offset using the matrix
            Vector3f transformedPos = new Vector3f(
                    (float) offset.method_10216(),
                    (float) offset.method_10214(),
                    (float) offset.method_10215()
            );
            matrix.transformPosition(transformedPos);
            return new class_243(transformedPos.x(), transformedPos.y(), transformedPos.z());
        }
        // If no matrix, lock to the provided offset (e.g., riderMatrixPos)
        return offset;
    }

    /**
     * Returns the same world as method_37908 through the class_1924 return type.
     */
    public class_1924 method_48926() {
        return super.method_37908();
    }

}
