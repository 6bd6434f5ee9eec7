// Stand-in for Minecraft 1.21.1: TamableAnimal (intermediary class_1321).
package net.minecraft;

import java.util.UUID;

/** An animal that can be tamed by a player, who becomes its owner, and can sit. */
public abstract class class_1321 extends class_1429 implements class_6025 {
    private boolean tame;
    private UUID ownerUUID;
    private boolean inSittingPose;
    private boolean orderedToSit;

    protected class_1321(class_1299<? extends class_1321> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    /** isTame */
    public boolean method_6181() {
        return tame;
    }

    public void setTame(boolean pTame) {
        this.tame = pTame;
    }

    /** tame: the player becomes the owner. */
    public void method_6170(class_1657 pPlayer) {
        // Only sets the tame flag and the owner here, unlike Minecraft, whose tame also fires the
        // player's taming trigger on the server.
        this.setTame(true);
        this.setOwnerUUID(pPlayer.method_5667());
    }

    @Override
    public UUID getOwnerUUID() {
        return ownerUUID;
    }

    public void setOwnerUUID(UUID pOwner) {
        this.ownerUUID = pOwner;
    }

    /** isOwnedBy */
    public boolean method_6171(class_1309 pEntity) {
        return ownerUUID != null && ownerUUID.equals(pEntity.method_5667());
    }

    /** wantsToAttack: any target, by default. */
    public boolean wantsToAttack(class_1309 pTarget, class_1309 pOwner) {
        return true;
    }

    /** setInSittingPose */
    public void method_6179(boolean pSitting) {
        this.inSittingPose = pSitting;
    }

    /** level */
    @Override
    public class_1924 method_48926() {
        return this.method_37908();
    }

    @Override
    protected void method_5652(class_2487 pCompound) {
        super.method_5652(pCompound);
        if (ownerUUID != null) {
            pCompound.method_25927("Owner", ownerUUID);
        }
        pCompound.method_10556("Sitting", orderedToSit);
    }

    @Override
    protected void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
        // Only an owner saved as a UUID is read, unlike Minecraft, which also converts an owner
        // saved as a player name.
        if (pCompound.method_25928("Owner")) {
            this.setOwnerUUID(pCompound.method_25926("Owner"));
            this.setTame(true);
        }
        this.orderedToSit = pCompound.method_10577("Sitting");
        this.method_6179(orderedToSit);
    }
}
