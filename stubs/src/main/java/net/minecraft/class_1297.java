// Stand-in for Minecraft 1.21.1: Entity (intermediary class_1297).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An entity: type, level, position, rotation, motion, passengers and vehicle, synced data, and the
 * per-tick bookkeeping (old position and rotation, tickCount, in-water state, fire ticks). Moves
 * are plain translations that collide only downward, with the blocks they land on.
 */
public abstract class class_1297 {
    /** Entity.MoveFunction: places a passenger at a position. */
    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 pEntity, double pX, double pY, double pZ);
    }

    /** Entity.RemovalReason */
    public enum class_5529 {
        /** KILLED */
        KILLED,
        /** DISCARDED */
        field_26999
    }

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final class_1299<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;
    /** level */
    public class_1937 field_6002;
    /** entityData */
    public final class_2945 field_6011;
    /** tickCount */
    public int field_6012;
    /** random */
    public final class_5819 field_5974 = class_5819.create();
    /** xo, yo, zo: the position at the start of the tick. */
    public double field_6014;
    public double field_6036;
    public double field_5969;
    /** xOld, yOld, zOld: the position at the start of the tick, for render interpolation. */
    public double field_6038;
    public double field_5971;
    public double field_5989;
    /** yRotO */
    public float field_5982;
    /** xRotO */
    public float field_6004;
    /** noCulling */
    public boolean field_5985;
    /** hurtMarked */
    public boolean field_6037;
    /** dimensions */
    public class_4048 field_18065;

    private double x;
    private double y;
    private double z;
    private class_243 deltaMovement = class_243.field_1353;
    private float yRot;
    private float xRot;
    private boolean onGround;
    private boolean noGravity;
    private boolean sprinting;
    private boolean shiftKeyDown;
    private boolean inWater;
    private int remainingFireTicks;
    private float fallDistance;
    private float eyeHeight;
    private class_2561 customName;
    private class_5529 removalReason;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public class_1297(class_1299<?> pType, class_1937 pLevel) {
        this.type = pType;
        this.field_6002 = pLevel;
        this.uuid = UUID.randomUUID();
        this.field_18065 = pType.getDimensions();
        this.eyeHeight = this.field_18065.eyeHeight();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.build();
        this.method_5814(0.0D, 0.0D, 0.0D);
    }

    /** defineSynchedData: subclasses define their synced values on the builder. */
    protected void method_5693(class_2945.class_9222 pBuilder) {
    }

    /** addAdditionalSaveData: Entity itself keeps nothing extra. */
    protected void method_5652(class_2487 pCompound) {
    }

    /** readAdditionalSaveData */
    protected void method_5749(class_2487 pCompound) {
    }

    // --- identity ---

    /** getType */
    public class_1299<?> method_5864() {
        return type;
    }

    /** getId */
    public int method_5628() {
        return id;
    }

    public void setId(int pId) {
        this.id = pId;
    }

    /** getUUID */
    public UUID method_5667() {
        return uuid;
    }

    public void setUUID(UUID pUuid) {
        this.uuid = pUuid;
    }

    /** getName: the custom name, or else the type's description, "entity.<namespace>.<path>" of its registered id. */
    public class_2561 method_5477() {
        class_2960 id = class_7923.field_41177.method_10221(type);
        return customName != null ? customName : id == null ? class_2561.method_43470(type.toString()) : class_2561.method_43471("entity." + id.toString().replace(':', '.'));
    }

    /** getDisplayName: the name (the custom name when one was set). */
    public class_2561 method_5476() {
        return this.method_5477();
    }

    /** hasCustomName */
    public boolean method_16914() {
        return customName != null;
    }

    /** level */
    public class_1937 method_37908() {
        return field_6002;
    }

    /** registryAccess: the level's registries. */
    public class_5455 method_56673() {
        return field_6002.registryAccess();
    }

    /** damageSources: the level's damage sources. */
    public class_8109 method_48923() {
        return field_6002.method_48963();
    }

    /** getSoundSource */
    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    /** playSound: played at the entity's block position through the level. */
    public void method_5783(class_3414 pSound, float pVolume, float pPitch) {
        if (field_6002 != null) {
            field_6002.method_8396((class_1657) null, this.method_24515(), pSound, this.method_5634(), pVolume, pPitch);
        }
    }

    /** gameEvent: reported to the level at the entity's position. */
    public void method_32875(class_6880<class_5712> pEvent, class_1297 pCause) {
        if (field_6002 != null) {
            field_6002.method_33596(pCause, pEvent, this.method_24515());
        }
    }

    // --- ticking ---

    /** tick */
    public void method_5773() {
        this.method_5670();
    }

    /**
     * baseTick: remembers the old position and rotation, counts the tick, updates the in-water
     * state from the fluid at the entity's block and burns down the fire ticks.
     */
    public void method_5670() {
        this.field_6014 = this.field_6038 = x;
        this.field_6036 = this.field_5971 = y;
        this.field_5969 = this.field_5989 = z;
        this.field_5982 = yRot;
        this.field_6004 = xRot;
        this.field_6012++;
        if (field_6002 != null) {
            class_3610 fluid = field_6002.method_8316(this.method_24515());
            this.inWater = fluid != null && fluid.method_15767(class_3486.field_15517);
        }
        if (remainingFireTicks > 0) {
            remainingFireTicks = this.method_5753() ? Math.max(0, remainingFireTicks - 4) : remainingFireTicks - 1;
        }
        if (inWater) {
            remainingFireTicks = 0;
        }
    }

    /** rideTick: a passenger's tick; the vehicle then places it. */
    public void rideTick() {
        this.method_18799(class_243.field_1353);
        this.method_5773();
        if (vehicle != null) {
            vehicle.positionRider(this);
        }
    }

    // --- position and rotation ---

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }

    /** getEyeY */
    public double method_23320() {
        return y + eyeHeight;
    }

    /** getBlockY */
    public int method_31478() {
        return (int) Math.floor(y);
    }

    /** position */
    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /** getEyePosition */
    public class_243 method_33571() {
        return new class_243(x, this.method_23320(), z);
    }

    /** getPosition: the position interpolated between the old and the current one. */
    public class_243 method_30950(float pPartialTicks) {
        return new class_243(field_6014 + (x - field_6014) * pPartialTicks, field_6036 + (y - field_6036) * pPartialTicks,
                field_5969 + (z - field_5969) * pPartialTicks);
    }

    /** blockPosition */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** setPos */
    public void method_5814(double pX, double pY, double pZ) {
        this.x = pX;
        this.y = pY;
        this.z = pZ;
    }

    /** reapplyPosition */
    protected void method_23311() {
        this.method_5814(x, y, z);
    }

    /** moveTo: sets position and rotation, and makes them the old ones too. */
    public void method_5808(double pX, double pY, double pZ, float pYRot, float pXRot) {
        this.method_5814(pX, pY, pZ);
        this.field_6014 = this.field_6038 = pX;
        this.field_6036 = this.field_5971 = pY;
        this.field_5969 = this.field_5989 = pZ;
        this.method_36456(pYRot);
        this.method_36457(pXRot);
        this.field_5982 = this.yRot;
        this.field_6004 = this.xRot;
    }

    /**
     * move: a plain translation by the given amount; only a downward move collides, with the first
     * block under the entity's centre that has a collision shape, and lands the entity on its top.
     * The entity is on the ground after a move that landed it, and only then.
     */
    public void method_5784(class_1313 pType, class_243 pMovement) {
        double dy = pMovement.field_1351;
        class_2338 below = null;
        for (int blockY = (int) Math.floor(y - 1.0D); dy < 0.0D && field_6002 != null && blockY >= Math.floor(y + dy) && below == null; blockY--) {
            class_2338 pos = new class_2338((int) Math.floor(x), blockY, (int) Math.floor(z));
            below = field_6002.method_8320(pos).getCollisionShape(field_6002, pos).isEmpty() ? null : pos;
        }
        this.setOnGround(below != null);
        if (below != null) {
            dy = below.method_10264() + 1 - y;
            deltaMovement = new class_243(deltaMovement.field_1352, 0.0D, deltaMovement.field_1350);
        }
        if (dy < 0.0D && !onGround) {
            fallDistance -= (float) dy;
        }
        this.method_5814(x + pMovement.field_1352, y + dy, z + pMovement.field_1350);
    }

    /** checkInsideBlocks: block contact effects are not modelled by this stand-in. */
    protected void method_5852() {
    }

    /** checkFallDamage: keeps the fall distance, reset on landing. */
    protected void method_5623(double pY, boolean pOnGround, class_2680 pState, class_2338 pPos) {
        if (pOnGround) {
            this.fallDistance = 0.0F;
        } else if (pY < 0.0D) {
            this.fallDistance -= (float) pY;
        }
    }

    /** getYRot */
    public float method_36454() {
        return yRot;
    }

    /** setYRot */
    public void method_36456(float pYRot) {
        if (Float.isFinite(pYRot)) {
            this.yRot = pYRot;
        }
    }

    /** getXRot */
    public float method_36455() {
        return xRot;
    }

    /** setXRot */
    public void method_36457(float pXRot) {
        if (Float.isFinite(pXRot)) {
            this.xRot = pXRot;
        }
    }

    /** getYHeadRot: an entity without a head looks where its body does. */
    public float method_5791() {
        return 0.0F;
    }

    /** getViewYRot */
    public float method_5705(float pPartialTicks) {
        return pPartialTicks == 1.0F ? yRot : field_5982 + (yRot - field_5982) * pPartialTicks;
    }

    /** getLookAngle */
    public class_243 method_5720() {
        return class_243.method_1030(xRot, yRot);
    }

    /** getViewVector */
    public class_243 method_5828(float pPartialTicks) {
        float pitch = pPartialTicks == 1.0F ? xRot : field_6004 + (xRot - field_6004) * pPartialTicks;
        return class_243.method_1030(pitch, this.method_5705(pPartialTicks));
    }

    /** getDeltaMovement */
    public class_243 method_18798() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void method_18799(class_243 pMovement) {
        this.deltaMovement = pMovement;
    }

    /** setDeltaMovement */
    public void method_18800(double pX, double pY, double pZ) {
        this.method_18799(new class_243(pX, pY, pZ));
    }

    /** onGround */
    public boolean method_24828() {
        return onGround;
    }

    public void setOnGround(boolean pOnGround) {
        this.onGround = pOnGround;
        if (pOnGround) {
            this.fallDistance = 0.0F;
        }
    }

    /** isNoGravity */
    public boolean method_5740() {
        return noGravity;
    }

    /** setNoGravity */
    public void method_5875(boolean pNoGravity) {
        this.noGravity = pNoGravity;
    }

    /** maxUpStep */
    public float method_49476() {
        return 0.0F;
    }

    // --- distances ---

    /** distanceTo */
    public float distanceTo(class_1297 pEntity) {
        return (float) Math.sqrt(this.method_5858(pEntity));
    }

    /** distanceToSqr */
    public double method_5858(class_1297 pEntity) {
        return this.method_5649(pEntity.x, pEntity.y, pEntity.z);
    }

    /** distanceToSqr */
    public double method_5649(double pX, double pY, double pZ) {
        double dx = x - pX;
        double dy = y - pY;
        double dz = z - pZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr */
    public double method_5707(class_243 pPos) {
        return this.method_5649(pPos.field_1352, pPos.field_1351, pPos.field_1350);
    }

    // --- size ---

    /** getBoundingBox: built from the position and the current dimensions. */
    public class_238 method_5829() {
        double half = field_18065.width() / 2.0D;
        return new class_238(x - half, y, z - half, x + half, y + field_18065.comp_2186(), z + half);
    }

    /** getBbWidth */
    public float method_17681() {
        return field_18065.width();
    }

    /** getBbHeight */
    public float method_17682() {
        return field_18065.comp_2186();
    }

    public class_4050 getPose() {
        return class_4050.STANDING;
    }

    public class_4048 getDimensions(class_4050 pPose) {
        return type.getDimensions();
    }

    /** refreshDimensions */
    public void method_18382() {
        this.field_18065 = this.getDimensions(this.getPose());
        this.eyeHeight = this.field_18065.eyeHeight();
    }

    // --- flags ---

    /** isSprinting */
    public boolean method_5624() {
        return sprinting;
    }

    /** setSprinting */
    public void method_5728(boolean pSprinting) {
        this.sprinting = pSprinting;
    }

    /** isShiftKeyDown */
    public boolean method_5715() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean pShiftKeyDown) {
        this.shiftKeyDown = pShiftKeyDown;
    }

    /** isInWater */
    public boolean method_5799() {
        return inWater;
    }

    /** isInLiquid (only water is tracked) */
    public boolean method_52535() {
        return inWater;
    }

    /** isPushedByFluid (probably; the mod overrides it with true) */
    public boolean method_5675() {
        return true;
    }

    /** rideableUnderWater (probably; the mod overrides it with true) */
    public boolean method_5931() {
        return false;
    }

    /** fireImmune */
    public boolean method_5753() {
        return type.fireImmune();
    }

    /** isOnFire */
    public boolean method_5809() {
        return !this.method_5753() && remainingFireTicks > 0;
    }

    /** setRemainingFireTicks */
    public void method_20803(int pTicks) {
        this.remainingFireTicks = pTicks;
    }

    /** isControlledByLocalInstance: the controlling passenger decides, else the server side. */
    public boolean method_5787() {
        class_1309 controller = this.method_5642();
        if (controller != null) {
            return controller.method_5787();
        }
        return field_6002 != null && !field_6002.method_8608();
    }

    // --- damage ---

    /** isInvulnerableTo: removed entities, and fire-immune entities against fire. */
    public boolean method_5679(class_1282 pSource) {
        return this.method_31481() || (this.method_5753() && pSource.isFire());
    }

    /** hurt: a plain entity only marks itself hurt. */
    public boolean method_5643(class_1282 pSource, float pAmount) {
        if (this.method_5679(pSource)) {
            return false;
        }
        this.method_5785();
        return false;
    }

    /** markHurt */
    protected void method_5785() {
        this.field_6037 = true;
    }

    /** ignoreExplosion */
    public boolean method_5659(class_1927 pExplosion) {
        return false;
    }

    // --- removal ---

    /** isAlive */
    public boolean method_5805() {
        return !this.method_31481();
    }

    /** isRemoved */
    public boolean method_31481() {
        return removalReason != null;
    }

    /** remove: leaves the vehicle and drops the passengers. */
    public void method_31745(class_5529 pReason) {
        if (removalReason == null) {
            this.removalReason = pReason;
        }
        this.stopRiding();
        for (class_1297 passenger : List.copyOf(passengers)) {
            passenger.stopRiding();
        }
    }

    /** discard */
    public void method_31472() {
        this.method_31745(class_5529.field_26999);
    }

    // --- items ---

    /** spawnAtLocation */
    public class_1542 method_5775(class_1799 pStack) {
        return this.method_5699(pStack, 0.0F);
    }

    /** spawnAtLocation: drops the stack as an item entity into the level (server side only). */
    public class_1542 method_5699(class_1799 pStack, float pYOffset) {
        if (pStack.method_7960() || field_6002 == null || field_6002.method_8608()) {
            return null;
        }
        class_1542 item = new class_1542(field_6002, x, y + pYOffset, z, pStack);
        field_6002.method_8649(item);
        return item;
    }

    // --- riding ---

    /** getVehicle */
    public class_1297 method_5854() {
        return vehicle;
    }

    /** isPassenger */
    public boolean method_5765() {
        return vehicle != null;
    }

    /** isVehicle */
    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    /** getPassengers */
    public List<class_1297> method_5685() {
        return List.copyOf(passengers);
    }

    /** hasPassenger */
    public boolean method_5626(class_1297 pEntity) {
        return passengers.contains(pEntity);
    }

    /** getRootVehicle */
    public class_1297 method_5668() {
        class_1297 root = this;
        while (root.vehicle != null) {
            root = root.vehicle;
        }
        return root;
    }

    /** isPassengerOfSameVehicle */
    public boolean method_5779(class_1297 pEntity) {
        return this.method_5668() == pEntity.method_5668();
    }

    /** getControllingPassenger: none for a plain entity. */
    public class_1309 method_5642() {
        return null;
    }

    /** getControlledVehicle */
    public class_1297 method_49694() {
        return vehicle != null && vehicle.method_5642() == this ? vehicle : null;
    }

    /** startRiding */
    public boolean method_5804(class_1297 pVehicle) {
        if (pVehicle == vehicle || pVehicle == this || pVehicle.method_5668() == this) {
            return false;
        }
        this.stopRiding();
        this.vehicle = pVehicle;
        pVehicle.addPassenger(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            class_1297 oldVehicle = vehicle;
            this.vehicle = null;
            oldVehicle.method_5793(this);
        }
    }

    private void addPassenger(class_1297 pPassenger) {
        passengers.add(pPassenger);
    }

    /** removePassenger */
    protected void method_5793(class_1297 pPassenger) {
        passengers.remove(pPassenger);
    }

    public void positionRider(class_1297 pPassenger) {
        this.method_5865(pPassenger, class_1297::method_5814);
    }

    /** positionRider: on top of this entity. */
    protected void method_5865(class_1297 pPassenger, class_4738 pCallback) {
        if (this.method_5626(pPassenger)) {
            class_243 attachment = pPassenger.method_55668(this);
            pCallback.accept(pPassenger, x - attachment.field_1352, y + this.method_17682() - attachment.field_1351, z - attachment.field_1350);
        }
    }

    /** getVehicleAttachmentPoint: where this entity is held when riding; at its feet. */
    public class_243 method_55668(class_1297 pVehicle) {
        return class_243.field_1353;
    }
}
