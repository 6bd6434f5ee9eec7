/*
 * Keeps a rideable dragon's equipment in one slot container, with fixed slots for saddle, armor,
 * chest, tail and rope. The container is the source of truth: updateContainerEquipment re-derives
 * the synced saddle, rope and chest flags from what those slots hold, and the equip methods write
 * a new stack into the slot before setting the matching flag. Save and load run the container
 * through an "Items" list keyed by slot byte, but only when method_6181() is true. Interaction
 * handlers route player clicks into taming acceptance, riding or equipping. The riding overrides
 * decide which passenger steers, how rider input turns into yaw and movement, and where each
 * passenger sits.
 */
package com.dalrator.bdd.api.entity.core_classes;

import com.dalrator.bdd.registry.ItemRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BddSaddleDragon extends BddAbilityDragon {
    /**
     * Fixed equipment slots inside dragonContainer. Slots from ROPE_SLOT + 1 upward are general
     * storage, and method_5958 treats slots 5 to 16 as the chest-dependent part.
     */
    public static final int SADDLE_SLOT = 0;
    public static final int ARMOR_SLOT = 1;
    public static final int CHEST_SLOT = 2;
    public static final int TAIL_SLOT = 3;
    public static final int ROPE_SLOT = 4;
    private static final int INVENTORY_SIZE = 16;
    /**
     * Both flags are registered with a default of false in method_5693. On the server they are
     * rewritten from slot contents whenever updateContainerEquipment runs.
     */
    private static final class_2940<Boolean> SADDLE = class_2945.method_12791(BddSaddleDragon.class, class_2943.field_13323);
    private static final class_2940<Boolean> CHESTED = class_2945.method_12791(BddSaddleDragon.class, class_2943.field_13323);
    public class_1277 dragonContainer;
    /**
     * Set by every setChested call, including calls from updateContainerEquipment. It is cleared
     * only by method_5958, after that method has emptied the chest slots.
     */
    public boolean hasChestVarChanged = false;

    public BddSaddleDragon(class_1299<? extends class_1321> entityType, class_1937 level) {
        super(entityType, level);
        initDragonInv();
    }

    @Override
    protected void method_5693(class_2945.@NotNull class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SADDLE, false);
        builder.method_56912(CHESTED, false);

    }

    @Override
    public void method_5652(@NotNull class_2487 compound) {
        super.method_5652(compound);
        compound.method_10556("Chested", this.isChested());
        compound.method_10556("Saddled", this.method_6725());

        // Items are written only while method_6181() is true. The read side applies the same
        // guard, so one side never expects a list the other did not produce.
        if (this.method_6181()) {
            if (this.dragonContainer != null) {
                class_2499 listtag = new class_2499();

                for (int i = 0; i < this.dragonContainer.method_5439(); i++) {
                    class_1799 itemstack = this.dragonContainer.method_5438(i);
                    if (!itemstack.method_7960()) {
                        class_2487 compoundtag = new class_2487();
                        // The slot index is stored as a byte. The container size returned by
                        // getInventorySize (22) fits in a byte without wrapping.
                        compoundtag.method_10567("Slot", (byte)i);
                        class_2487 itemData = (class_2487) itemstack.method_57358(this.method_56673());
                        compoundtag.method_10543(itemData);
                        listtag.add(compoundtag);
                    }
                }

                compound.method_10566("Items", listtag);
            }
        }
    }

    @Override
    public void method_5749(@NotNull class_2487 compound) {
        super.method_5749(compound);
        this.setChested(compound.method_10577("Chested"));
        this.setSaddled(compound.method_10577("Saddled"));

        if (this.method_6181()) {
            if (this.dragonContainer != null) {
                // 10 is the element type passed to method_10554. Entries of any other type are not
                // returned in the list.
                class_2499 listtag = compound.method_10554("Items", 10);

                for (int i = 0; i < listtag.size(); i++) {
                    class_2487 compoundtag = listtag.method_10602(i);
                    // Masking with 255 reads the byte as unsigned, so a stored -1 becomes 255. Any
                    // index at or beyond the container size is then skipped by the next check
                    // instead of being written.
                    int slot = compoundtag.method_10571("Slot") & 255;
                    if (slot < this.dragonContainer.method_5439()) {
                        this.dragonContainer.method_5447(slot, class_1799.method_57359(this.method_56673(), compoundtag));
                    }
                }
            }
        }

        // On the server this overwrites the Saddled and Chested values just loaded with values
        // derived from the slots. A saddle flag therefore survives a load only if the saddle slot
        // holds the field_8175 item.
        this.updateContainerEquipment();
    }

    /**
     * BDD saddles are handled separate from armor slots
     */
    @Override
    public boolean method_6725() {
        return this.field_6011.method_12789(SADDLE);
    }

    public void setSaddled(boolean saddled) {
        this.field_6011.method_12778(SADDLE, saddled);
    }

    @Override
    public boolean method_6765() {
        // Both this and canBeRoped require a rider-capable, non-young dragon for which
        // method_6181() is true.
        return this.isAbleToBeRidden() && this.method_6181();
    }

    @Override
    public boolean canBeRoped() {
        return this.isAbleToBeRidden() && this.method_6181();
    }

    /**
     * Equips a saddle to the dragon
     */
    @Override
    public void method_6576(@NotNull class_1799 itemStack, @Nullable class_3419 soundSource) {
        // The rope and saddle exclude each other: when a rope is present, the rope stack is taken
        // out of its slot, dropped through method_5775 and the roped flag is cleared before the
        // saddle goes on.
        if (this.isRoped()) {
           class_1799 ropeItem = this.dragonContainer.method_5441(ROPE_SLOT);

           if (!ropeItem.method_7960()) {
               this.method_5775(ropeItem);
               this.setRoped(false);

               this.field_6002.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                       class_3417.field_14770, this.method_5634(), 1.0F, 1.0F);
           }
        }

        // A new field_8175 stack is stored rather than the passed itemStack. Shrinking the
        // player's stack is the caller's job, as in handleSpecialInteractions.
        this.dragonContainer.method_5447(SADDLE_SLOT, new class_1799(class_1802.field_8175));
        this.setSaddled(true);

        this.field_6002.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_14704, this.method_5634(), 1.0F, 1.0F);
    }

    @Override
    public void equipTail(@NotNull class_1799 itemStack, @Nullable class_3419 soundSource) {
        // A tail cannot be fitted without a saddle. The method returns silently here, so callers
        // that want to tell the player check method_6725() first.
        if (!this.method_6725())
            return;

        this.dragonContainer.method_5447(TAIL_SLOT, new class_1799(ItemRegistry.PROSTHETIC_TAILFIN.get()));
        this.setFakeTailFin(true);

        this.field_6002.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_14704, this.method_5634(), 1.0F, 1.0F);
    }

    @Override
    public void equipRope(@NotNull class_1799 itemStack, @Nullable class_3419 soundSource) {
        // Unlike method_6576, this does not check or clear an existing saddle.
        // handleSpecialInteractions only calls it when method_6181() is false.
        this.dragonContainer.method_5447(ROPE_SLOT, new class_1799(ItemRegistry.ROPE.get()));
        this.setRoped(true);

        this.field_6002.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_14704, this.method_5634(), 1.0F, 1.0F);
    }

    public boolean isChested() {
        return this.field_6011.method_12789(CHESTED);
    }

    public void setChested(boolean chested) {
        this.field_6011.method_12778(CHESTED, chested);
        this.hasChestVarChanged = true;
    }

    protected void initDragonInv() {
        // Resizing keeps items by index. Slots 0 to min(old, new) - 1 receive the method_7972
        // result of each non-empty old stack. During construction previousContainer is null, so
        // the new container starts empty.
        class_1277 previousContainer = this.dragonContainer;
        this.dragonContainer = new class_1277(this.getInventorySize());
        if (previousContainer != null) {
            int sharedSize = Math.min(previousContainer.method_5439(), this.dragonContainer.method_5439());

            for (int j = 0; j < sharedSize; j++) {
                class_1799 itemstack = previousContainer.method_5438(j);
                if (!itemstack.method_7960()) {
                    this.dragonContainer.method_5447(j, itemstack.method_7972());
                }
            }
        }
        // Running this from the constructor on the server calls setChested, so hasChestVarChanged
        // is already true before the first method_5958 pass.
        this.updateContainerEquipment();
    }

    public void updateContainerEquipment() {
        /*
            Uses the current inventory to update equipment status of various slots
         */
        if (!this.field_6002.method_8608() && this.dragonContainer != null) {
            this.setSaddled(!this.dragonContainer.method_5438(SADDLE_SLOT).method_7960() &&
                    this.dragonContainer.method_5438(SADDLE_SLOT).method_31574(class_1802.field_8175));
            this.setRoped(!this.dragonContainer.method_5438(ROPE_SLOT).method_7960() &&
                    this.dragonContainer.method_5438(ROPE_SLOT).method_31574(ItemRegistry.ROPE.get()));
            this.setChested(!this.dragonContainer.method_5438(CHEST_SLOT).method_7960() &&
                    (this.dragonContainer.method_5438(CHEST_SLOT).method_31574(class_1802.field_8106) || this.dragonContainer.method_5438(CHEST_SLOT).method_31574(class_1802.field_8466)));
        }
    }

    /**
     * @param player The player doing the interaction
     * @return InteractionResults of the taming/riding/doing nothing
     */
    @Override
    public @NotNull class_1269 handleEmptyStack(class_1657 player) {
        // The taming hand-off needs method_5715() on the player plus a pending acceptance. If
        // method_5715() is true but nothing is pending, none of the branches below apply and
        // field_5811 is returned with no message.
        if (player.method_5715() && this.isAwaitingAcceptance()) {
            // Being armed or armored ends the attempt outright through resetTamingProgress,
            // whereas a wrong candidate only gets a message and leaves the pending state
            // untouched.
            if (!this.isPlayerArmed(player) && !this.isPlayerWearingArmor(player)) {
                if (this.isCandidateOwner(player)) {
                    this.method_6170(player);

                    this.setAwaitingAcceptance(false);
                    this.setCandidateOwner(null);
                    // All three taming fields are cleared together, so a later call with
                    // method_5715() true does not re-enter this branch.
                    this.setTamingProcessStarted(false);

                    this.field_6002.method_8421(this, (byte) 7);
                    player.method_7353(class_2561.method_43470("This dragon accepts you as its rider!"), true);

                    if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverLevel) {
                        for(int i = 0; i < 25; i++) {
                            // Each of the 25 particles falls in a box centred on the dragon, 1.5
                            // times its width across. Heights range from 0.5 above its base to 0.5
                            // above its top: with height 2, y runs from base + 0.5 to base + 2.5.
                            double x = this.method_23317() + (this.random.nextDouble() - 0.5) * this.method_17681() * 1.5;
                            double y = this.method_23318() + this.random.nextDouble() * this.method_17682() + 0.5;
                            double z = this.method_23321() + (this.random.nextDouble() - 0.5) * this.method_17681() * 1.5;
                            serverLevel.method_14199(class_2398.field_11248, x, y, z, 1, 0, 0, 0, 0);
                        }
                    }

                    return class_1269.field_5812;
                }

                player.method_7353(class_2561.method_43470("The dragon ignores you. It is waiting for someone else."), true);
                return class_1269.field_5814;
            }

            player.method_7353(class_2561.method_43470("The dragon refuses to bond while you're armed or armored."), true);
            if (!this.field_6002.field_9236 && this.field_6002 instanceof class_3218 serverLevel) {
                serverLevel.method_14199(class_2398.field_11231, this.method_23317(), this.method_23318() + 1, this.method_23321(),
                        8, 0.5, 0.5, 0.5, 0.1);
            }

            this.resetTamingProgress();
            return class_1269.field_5814;
        }

        if (!player.method_5715()) {
            // The hunger threshold is strict: a hunger of 10 refuses the ride and 11 allows it.
            if (this.isAbleToBeRidden() && this.getHunger() > 10) {
                if (this.method_6181()) {
                    boolean owner = this.method_6171(player);

                    if (owner) {
                        this.doPlayerRide(player);
                        return class_1269.field_5812;
                    } else if (this.isLocked()) {
                            player.method_7353(class_2561.method_43470("This dragon is locked by its owner."), true);
                            return class_1269.field_5814;
                    } else {
                        // A non-owner on an unlocked dragon may always mount. method_5642 still
                        // returns null for them unless method_6725() is true, which is why the
                        // saddle hint is shown.
                        this.doPlayerRide(player);
                        if (!this.method_6725()) {
                            player.method_7353(class_2561.method_43470("You can ride, but need a saddle to control."), true);
                        }
                        return class_1269.field_5812;
                    }

                }
                else {
                    player.method_7353(class_2561.method_43470("This dragon cannot be ridden at this moment."), true);
                }
            } else {
                player.method_7353(class_2561.method_43470("This dragon cannot be ridden at this moment."), true);
            }
        }

        return class_1269.field_5811;
    }

    @Override
    public @NotNull class_1269 handleSpecialInteractions(class_1657 player, @NotNull class_1268 hand, class_1799 stack) {
        // The ownership check comes first, so a non-owner holding a saddle or tailfin is refused
        // even when the dragon could not accept that item anyway.
        if (!this.method_6171(player) &&
                (stack.method_7909() == class_1802.field_8175 || stack.method_7909() == ItemRegistry.PROSTHETIC_TAILFIN.get())) {
            player.method_7353(class_2561.method_43470("Only the owner can equip this."), true);
            return class_1269.field_5814;
        }

        // ROPE CASE
        if (stack.method_7909() == ItemRegistry.ROPE.get() && !this.isRoped() && !this.method_6181()) {
            this.equipRope(stack, this.method_5634());
            // The held stack shrinks by one unless the player's method_31549().field_7477 is set.
            // The saddle and tailfin cases follow the same rule.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            player.method_7353(class_2561.method_43470("Your Dragon is now roped"), false);
            return class_1269.field_5812;
        }

        // SADDLE CASE
        if (stack.method_7909() == class_1802.field_8175 && !this.method_6725() && this.method_6181()) {
            this.method_6576(stack, this.method_5634());
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            player.method_7353(class_2561.method_43470("Your Dragon is now saddled"), false);
            return class_1269.field_5812;
        }

        // TAILFIN CASE
        if (stack.method_7909() == ItemRegistry.PROSTHETIC_TAILFIN.get() &&
                !this.hasTailFin() && !this.hasFakeTailFin() && this.method_6181()) {

            // This repeats the saddle guard inside equipTail, so that the player gets a message
            // instead of a silent no-op.
            if (!this.method_6725()) {
                player.method_7353(class_2561.method_43470("You must equip a saddle first to attach a prosthetic tailfin."), true);
                return class_1269.field_5814;
            }

            this.equipTail(stack, this.method_5634());
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            player.method_7353(class_2561.method_43470("Prosthetic Tail Equipped"), true);
            return class_1269.field_5812;
        }

        // If nothing above happened, return SUCCESS
        return class_1269.field_5812;
    }

    @Override
    public void handleRiding(class_1657 player) {
        // When method_6181() is false nobody mounts. Only the name of method_35057() is shown, if
        // it is non-null. Unlike handleEmptyStack, this path has no hunger or age check.
        if (!this.method_6181()) {
            if (this.method_35057() != null) {
                player.method_7353(class_2561.method_43470("This dragon belongs to: " + this.method_35057().method_5477().getString()), true);
            }
            return;
        }

        boolean owner = this.method_6171(player);
        if (owner) {
            this.doPlayerRide(player);
        } else if (this.isLocked()) {
            player.method_7353(class_2561.method_43470("This dragon is locked by its owner."), true);
        } else {
            this.doPlayerRide(player);
            if (!this.method_6725()) {
                player.method_7353(class_2561.method_43470("You can ride, but need a saddle to control."), true);
            }
        }
    }

    protected void doPlayerRide(class_1657 player) {
        // Facing and mounting happen only where method_8608() is false. The state resets below run
        // on both sides.
        if (!this.field_6002.method_8608()) {
            player.method_36456(this.method_36454());
            player.method_36457(this.method_36455());
            player.method_5804(this);
        }

        // Sitting and eating are both ended by switching to wandering, sleeping is cleared
        // directly, and any current method_5968 target is dropped so that the dragon stops
        // pursuing it while ridden.
        if (this.isDragonSitting()) {
            this.setIsDragonWandering(true);
        }
        if (this.isDragonSleeping()) {
            this.setIsDragonSleeping(false);
        }
        if (this.isEating()) {
            this.setIsDragonWandering(true);
        }

        if (this.method_5968() != null) {
            this.method_5980(null);
        }
    }

    public boolean isAbleToBeRidden() {
        return this.canBeRidden() && !this.method_6109() && !this.isJuvenile();
    }

    /**
     * Determine if this dragon should be able to be ridden.
     * @return true if the dragon is capable of accepting a rider
     */
    public abstract boolean canBeRidden();

    @Override
    public class_1309 method_5642() {
        // Only the first player passenger that is not the dragon's own method_5968 target is
        // considered; non-player passengers are skipped. That player steers if they are the owner,
        // never steers on a locked dragon, and otherwise steers only when method_6725() is true.
        for (class_1297 passenger : this.method_5685()) {
            if (passenger instanceof class_1657 player) {

                if (this.method_5968() == player) {
                    continue;
                }

                if (!this.method_6181()) {
                    return null;
                }

                boolean owner = this.method_6171(player);
                if (owner) {
                    return player;
                } else if (this.isLocked()) {
                    return null;
                }

                return this.method_6725() ? player : null;
            }
        }
        return null;
    }

    /**
     * Stops this dragon's navigation when the passenger is a player.
     * @param passenger The passenger
     */
    @Override
    public void method_5793(class_1297 passenger) {
        super.method_5793(passenger);
        if (passenger instanceof class_1657) {
            this.method_5942().method_6340();
        }
    }

    @Override
    protected void method_49481(@NotNull class_1657 player, @NotNull class_243 travelVector) {
        super.method_49481(player, travelVector);
        // The body yaw starts from the rider's field_6241. With positive z input, it adds the
        // angle method_15349 returns for field_6250 and field_6212, converted at 57.295776 degrees
        // per radian, minus 90. The dragon's pitch is 0.68 of the rider's, so a rider pitch of 30
        // gives 20.4.
        float yaw = player.field_6241;

        if (travelVector.field_1350 > 0.0) {
            yaw += (float) class_3532.method_15349(player.field_6250, player.field_6212) * 57.295776F - 90.0F;
        }

        this.field_6241 = yaw;
        this.method_36457(player.method_36455() * 0.68F);
        this.method_36456(class_3532.method_20306(yaw, this.method_36454(), 8.0F));

        // Called after the rotation updates on every controlled tick.
        this.method_29242(true);
    }

    protected @NotNull class_243 method_49482(class_1657 player, @NotNull class_243 vec) {
        // Vertical movement is always 0 here. Forward speed is the sum of the absolute input
        // values, capped at 1.5, so reverse input also produces forward motion. For example, 1.0
        // and 0.98 sum to 1.98, which is capped at 1.5.
        double vertical = 0.0;

        double inputSum = Math.abs(player.field_6250) + Math.abs(player.field_6212);
        double forward = Math.min(inputSum, 1.5);

        // This uses the dragon's own method_5715(), not the rider's. When it is true, both x and
        // forward are scaled by 0.3, so a capped 1.5 becomes 0.45.
        float sneakScale = this.method_5715() ? 0.3F : 1.0F;

        return new class_243(vec.field_1352 * sneakScale, vertical, forward * sneakScale);
    }

    @Override
    public void method_5670() {
        super.method_5670();
        // Match the controlling rider's sprint state
        if (this.method_5787() && this.method_5642() != null) {
            this.method_5728(this.method_5642().method_5624());
        }
    }

    public class_243 rotateMovementToEntity(class_243 inputMovement, float yawRotationDegrees) {
        // Convert the yaw rotation from degrees to radians
        double yawRotationRadians = Math.toRadians(yawRotationDegrees);

        // Calculate the new x and z components based on the yaw rotation
        double newX = inputMovement.field_1352 * Math.cos(yawRotationRadians) - inputMovement.field_1350 * Math.sin(yawRotationRadians);
        // This is a standard 2D rotation of x and z. At 90 degrees, input (1, 0, 0) becomes (0, 0,
        // 1) because cos is 0 and sin is 1.
        double newZ = inputMovement.field_1352 * Math.sin(yawRotationRadians) + inputMovement.field_1350 * Math.cos(yawRotationRadians);

        // Y is unaffected by yaw rotation
        double newY = inputMovement.field_1351;

        // Return the rotated movement vector
        return new class_243(newX, newY, newZ);
    }


    protected void method_5865(@NotNull class_1297 passenger, class_1297.@NotNull class_4738 callback) {
        // Passengers that method_5626 rejects are left unpositioned. Positions use a partial tick
        // of 1.0F, so the offset reflects the current yaw.
        if (this.method_5626(passenger)) {
            class_243 offset = this.getRiderOffset(passenger, 1.0F);
            callback.accept(passenger, this.method_23317() + offset.field_1352, this.method_23318() + offset.field_1351, this.method_23321() + offset.field_1350);
        }
    }

    /**
     * Computes the rider offset relative to this dragon, rotated by its view yaw
     * @param entity Entity to get offset for
     * @param partial partial tick pass-through
     * @return Rotated offset vector
     */
    public class_243 getRiderOffset(class_1297 entity, float partial) {
        float xOffset = this.getPassengersRidingXOffset();
        // Height is getPassengersRidingOffset(), or 0.01 when method_31481() is true, plus the y
        // of the passenger's method_55668 vector.
        float yOffset = (float) (( this.method_31481() ? 0.01F : this.getPassengersRidingOffset() ) + entity.method_55668(entity).field_1351);
        // With two or more passengers, the base x offset is replaced: the first passenger gets 0.2
        // and every later one gets -0.6. A class_1429 passenger is shifted a further 0.2, so a
        // second such passenger ends at -0.4.
        if (this.method_5685().size() > 1) {
            int i = this.method_5685().indexOf(entity);
            if (i == 0) {
                xOffset = 0.2F;
            } else {
                xOffset = -0.6F;
            }

            if (entity instanceof class_1429) {
                xOffset += 0.2F;
            }
        }

        class_243 offset = new class_243(xOffset, yOffset, 0);
        // The offset is rotated by minus the method_5705 yaw in radians, minus a quarter turn. At
        // yaw 0 the rotation angle is -π/2.
        offset = offset.method_1024(-this.method_5705(partial) * (float) (Math.PI / 180.0) - (float) (Math.PI / 2));
        return new class_243(offset.field_1352, offset.field_1351, offset.field_1350);
    }

    public abstract float getPassengersRidingXOffset();
    public abstract float getYRideOffset();

    public abstract float getLayerYOffset();

    public double getPassengersRidingOffset() {
        // Scales the abstract per-dragon getYRideOffset by comp_2186() of field_18065, so the seat
        // height follows that value.
        return (double) this.field_18065.comp_2186() * this.getYRideOffset();
    }

    public boolean inventoryEmpty() {
        if (this.dragonContainer == null) {
            return true;
        } else {
            // Starts at index 3, so the saddle, armor and chest slots never count. The tail and
            // rope slots do count, along with storage. A null container is reported as empty.
            for (int i = 3; i < this.dragonContainer.method_5439(); i++) {
                class_1799 itemstack = this.dragonContainer.method_5438(i);
                if (!itemstack.method_7960()) {
                    return false;
                }
            }

            return true;
        }
    }

    public int getInventorySize() {
        // This size is what initDragonInv allocates. With four columns, the slots past the five
        // equipment slots fill four full rows plus one extra slot.
        return 22;
    }

    public int getInventoryColumns() {
        return 4;
    }

    protected void method_16078() {
        if (this.dragonContainer != null) {
            for (int i = 0; i < this.dragonContainer.method_5439(); i++) {
                class_1799 itemstack = this.dragonContainer.method_5438(i);
                // Each non-empty stack for which class_1890.method_60142 with field_49633 returns
                // false is passed to method_5775. Stacks are not removed from dragonContainer
                // here.
                if (!itemstack.method_7960() && !class_1890.method_60142(itemstack, class_9334.field_49633)) {
                    this.method_5775(itemstack);
                }
            }
        }

        // The field_6173 equipment slot is dropped separately from dragonContainer's armor slot.
        class_1799 armor = this.method_6118(class_1304.field_6173);
        if (!armor.method_7960()) {
            this.method_5775(armor);
        }
    }

    protected void method_5958() {
        if (this.hasChestVarChanged) {
            if (this.dragonContainer != null) {
                // Only the chest-removal case empties storage. Slots 5 to 16 are dropped where
                // method_8608() is false and cleared on both sides, and the flag is reset only in
                // this case, so while chested it stays set.
                if (!this.isChested()) {
                    for (int i = 5; i < 17; i ++) {
                        class_1799 item = this.dragonContainer.method_5438(i);
                        if (!item.method_7960()) {
                            if (!this.field_6002.method_8608()) {
                                this.method_5699(item, 1.0F);
                            }
                            this.dragonContainer.method_5441(i);
                        }
                    }

                    this.hasChestVarChanged = false;
                }
            }
        }
    }
}
