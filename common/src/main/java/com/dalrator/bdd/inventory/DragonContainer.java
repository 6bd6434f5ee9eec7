/*
 * Builds a menu over a dragon's own item container and the opening player's inventory, with no
 * block entity behind it. The constructor reads the dragon's entity id from the packet data, opens
 * its container, and adds slots in a fixed order: three equipment slots, then four rows of chest
 * slots, then the player's 27 main and 9 hotbar slots. quickMoveStack depends on that order to
 * tell dragon slots from player slots. The constructor's startOpen is paired with stopOpen in
 * removed.
 */
package com.dalrator.bdd.inventory;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.inventory.slots.DragonInventorySlot;
import com.dalrator.bdd.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;

import org.jetbrains.annotations.NotNull;

//Similar to a TEMenu, but does not have an associated Tile Entity
public class DragonContainer extends class_1703 {
    public BddDragon dragon;
    public class_1263 dragonContainer;
    /**
     * Notified by the chest-type slot whenever its stack is set.
     */
    private final List<DragonInventorySlot> inventorySlots = new ArrayList<>();

    public DragonContainer(int iD, class_1661 playerInv, class_2540 data) {
        super(BddConstants.PlatformHelper.MISC.getDragonContainerType(), iD);
        // The data holds the dragon's entity id, as the server wrote it when it opened the menu.
        this.dragon = (BddDragon) playerInv.player.field_6002.method_8469(data.readInt());
        // Must be assigned before the anonymous slots below, which read it in their checks.
        this.dragonContainer = dragon.dragonContainer;
        this.dragonContainer.startOpen(playerInv.player);

        // Menu slot 0, backed by container index 0: accepts one field_8175 item into an empty
        // slot, and only while dragon.method_6181() holds.
        this.addSlot(new class_1735(dragonContainer, 0, -29, 9) {
            @Override
            public boolean mayPlace(@NotNull class_1799 stack) {
                if (stack.method_7909() == class_1802.field_8175 && !this.hasItem() && dragon.method_6181()) {
                    return dragon instanceof BddDragon;
                }
                return false;
            }

            @Override
            public void setChanged() {
                if (dragon != null) {
                    dragon.updateContainerEquipment();
                }
            }

            @Override
            public boolean isActive() {
                return dragon.method_6181();
            }
        });

        // Menu slot 1, backed by container index 4: accepts a rope only while the dragon is
        // awaiting acceptance and method_6181() is false, and is shown only in that state.
        this.addSlot(new class_1735(dragonContainer, 4, -29, 9) {
            @Override
            public boolean mayPlace(@NotNull class_1799 stack) {
                if (stack.method_7909() == ItemRegistry.ROPE.get() && !this.hasItem() && dragon.isAwaitingAcceptance() && !dragon.method_6181()) {
                    return dragon instanceof BddDragon;

                }
                return false;
            }

            @Override
            public void setChanged() {
                if (dragon != null) {
                    dragon.updateContainerEquipment();
                }
            }

            @Override
            public boolean isActive() {
                return dragon.isAwaitingAcceptance() && !dragon.method_6181();
            }
        });

        // Menu slot 2, backed by container index 2, holds at most one item. Since && binds tighter
        // than ||, pickup is allowed when the dragon's inventory is empty, or when the slot holds
        // field_8466 and method_6181() holds.
        this.addSlot(new class_1735(dragonContainer, 2, -29, 31) {
            @Override
            public boolean mayPickup(@NotNull class_1657 pPlayer) {
                return dragon.inventoryEmpty() || dragon.dragonContainer.method_5438(2).method_31574(class_1802.field_8466) && dragon.method_6181();

            }

            @Override
            public boolean mayPlace(@NotNull class_1799 itemStack) {
                // Same precedence: field_8106 is always accepted, while field_8466 needs
                // method_6181().
                return itemStack.method_31574(class_1802.field_8106) || itemStack.method_31574(class_1802.field_8466) && dragon.method_6181();
            }

            @Override
            public void set(@NotNull class_1799 pStack) {
                super.set(pStack);
                dragon.updateContainerEquipment();
                // After the dragon refreshes its equipment, each listed inventory slot learns
                // whether container index 2 now holds field_8466.
                for (DragonInventorySlot slot : inventorySlots) {
                    slot.setChestTypeChanged(dragon.dragonContainer.method_5438(2).method_31574(class_1802.field_8466));
                }
            }

            @Override
            public int getMaxStackSize() {
                return 1;
            }

            @Override
            public boolean isActive() {
                return dragon.method_6181();
            }
        });

        // 4 rows of slots, with columns defined per dragon type
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < dragon.getInventoryColumns(); x++) {
                // Chest slots start at container index 5, row by row. For example, with 9 columns,
                // row 1, column 2 maps to index 5 + 2 + 9 = 16 and is drawn at x 172, y 111.
                this.addSlot(new class_1735(dragonContainer, 5 + x + (y * dragon.getInventoryColumns()), 136 + (x * 18), 93 + (y * 18)) {
                    @Override
                    public boolean mayPlace(@NotNull class_1799 stack) {
                        return this.isActive();
                    }

                    @Override
                    public boolean isActive() {
                        return dragon.isChested();
                    }
                });
            }
        }

        for (int si = 0; si < 3; ++si) {
            for (int sj = 0; sj < 9; ++sj) {
                // Player indices 9 to 35 are the main inventory rows; the hotbar, indices 0 to 8,
                // is added below at y 157.
                this.addSlot(new class_1735(playerInv, sj + (si + 1) * 9, -28 + sj * 18, 99 + si * 18));
            }
        }

        for (int si = 0; si < 9; ++si) {
            this.addSlot(new class_1735(playerInv, si, -28 + si * 18, 157));
        }
    }

    @Override
    public boolean stillValid(@NotNull class_1657 playerIn) {
        // The menu closes if the container refuses the player, method_5805() is false, or the
        // player is 8 or more blocks away.
        return this.dragonContainer.stillValid(playerIn) && this.dragon.method_5805() && this.dragon.distanceTo(playerIn) < 8.0F;
    }

    @NotNull
    @Override
    public class_1799 quickMoveStack(@NotNull class_1657 playerIn, int index) {
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.slots.get(index);
        if (slot.hasItem()) {
            class_1799 itemstack1 = slot.getItem();
            // Returns this copy of the original stack, or an empty stack when nothing could be
            // moved.
            itemstack = itemstack1.method_7972();
            // The dragon's menu slots come before the player's 36. Slots of the dragon move into
            // the player's slots, filling from the last slot backward.
            int dragonSlots = this.slots.size() - 36;
            if (index < dragonSlots) {
                if (!this.moveItemStackTo(itemstack1, dragonSlots, this.slots.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (this.getSlot(1).mayPlace(itemstack1) && !this.getSlot(1).hasItem()) {
                if (!this.moveItemStackTo(itemstack1, 1, 2, false)) {
                    return class_1799.field_8037;
                }
            } else if (this.getSlot(2).mayPlace(itemstack1) && !this.getSlot(2).hasItem()) {
                if (!this.moveItemStackTo(itemstack1, 2, 3, false)) {
                    return class_1799.field_8037;
                }
            } else if (this.getSlot(0).mayPlace(itemstack1)){
                if (!this.moveItemStackTo(itemstack1, 0, 1, false)) {
                    return class_1799.field_8037;
                }
            } else if (this.getSlot(3).mayPlace(itemstack1) && !this.getSlot(3).hasItem()){
                if (!this.moveItemStackTo(itemstack1, 3, 4, false)) {
                    return class_1799.field_8037;
                }
            } else if (dragonSlots <= 4 || !this.moveItemStackTo(itemstack1, 4, dragonSlots, false)) {
                return class_1799.field_8037;
            }

            // An emptied source slot is cleared; otherwise it is marked changed so the partial
            // move is kept.
            if (itemstack1.method_7960()) {
                slot.set(class_1799.field_8037);
            } else {
                slot.setChanged();
            }
        }

        return itemstack;
    }

    @Override
    public void removed(@NotNull class_1657 playerIn) {
        super.removed(playerIn);
        // Matches the startOpen made in the constructor.
        this.dragonContainer.stopOpen(playerIn);
    }


}
