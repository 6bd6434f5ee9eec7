// Stand-in for Minecraft 1.21.1: Player (intermediary class_1657).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A player: a name, an inventory (which holds the equipment), abilities, creative and spectator
 * flags, and the messages shown to it.
 */
public abstract class class_1657 extends class_1309 {
    /** The type of every player (the factory is null: players are not made from a type). */
    private static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_1311.MISC, 0.6F, 1.8F);

    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final List<class_2561> displayedMessages = new ArrayList<>();
    private boolean creative;
    private boolean spectator;
    /** The menu the player has open; null while none is. */
    public class_1703 containerMenu;

    protected class_1657(class_1937 pLevel, UUID pUuid, String pName) {
        super(PLAYER, pLevel);
        this.setUUID(pUuid);
        this.name = pName;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    /** isCreative */
    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean pCreative) {
        this.creative = pCreative;
        this.abilities.field_7477 = pCreative;
    }

    /** isSpectator */
    public boolean method_7325() {
        return spectator;
    }

    /** displayClientMessage: kept in the order shown. */
    public void method_7353(class_2561 pMessage, boolean pActionBar) {
        displayedMessages.add(pMessage);
    }

    public List<class_2561> getDisplayedMessages() {
        return List.copyOf(displayedMessages);
    }

    /** getItemBySlot: from the inventory. */
    @Override
    public class_1799 method_6118(class_1304 pSlot) {
        return inventory.method_5438(this.inventorySlot(pSlot));
    }

    @Override
    public void setItemSlot(class_1304 pSlot, class_1799 pStack) {
        inventory.method_5447(this.inventorySlot(pSlot), pStack);
    }

    private int inventorySlot(class_1304 pSlot) {
        return switch (pSlot) {
            case field_6173 -> inventory.selected;
            case OFFHAND -> class_1661.OFFHAND_SLOT;
            case FEET -> class_1661.ARMOR_START;
            case LEGS -> class_1661.ARMOR_START + 1;
            case CHEST -> class_1661.ARMOR_START + 2;
            case HEAD -> class_1661.ARMOR_START + 3;
        };
    }

    /**
     * interactOn: the player's use on an entity. A mob handles it first (interact); when that takes
     * no action, a held item is used on a living entity (interactLivingEntity); otherwise it passes.
     */
    public class_1269 interactOn(class_1297 pEntity, class_1268 pHand) {
        class_1799 stack = this.method_5998(pHand);
        if (pEntity instanceof class_1308 mob && mob.interact(this, pHand) == class_1269.field_5812) {
            return class_1269.field_5812;
        }
        if (!stack.method_7960() && pEntity instanceof class_1309 living && stack.method_7909().method_7847(stack, this, living, pHand) == class_1269.field_5812) {
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /** aiStep: the living entity's, then the inventory ticks. */
    @Override
    protected void aiStep() {
        super.aiStep();
        inventory.tick();
    }

    /** isControlledByLocalInstance: a player always steers itself. */
    @Override
    public boolean method_5787() {
        return true;
    }

    /** getVehicleAttachmentPoint: a player sits 0.6 above where it is held. */
    @Override
    public class_243 method_55668(class_1297 pVehicle) {
        return new class_243(0.0D, 0.6D, 0.0D);
    }
}
