package com.dalrator.bdd.inventory;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.inventory.slots.DragonInventorySlot;
import com.dalrator.bdd.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

//Similar to a TEMenu, but does not have an associated Tile Entity
public class DragonContainer extends AbstractContainerMenu {
    public BddDragon dragon;
    public Container dragonContainer = dragon.dragonContainer;
    /**
     * Slot 2's set() tells every entry here whether the chest slot now holds an ender chest.
     */
    private final List<DragonInventorySlot> inventorySlots = new ArrayList<>();

    public DragonContainer(int iD, Inventory playerInv, FriendlyByteBuf data) {
        super(BddConstants.PlatformHelper.MISC.getDragonContainerType(), iD);
        // Opens the dragon's container for this player; removed() calls stopOpen to pair it.
        this.dragonContainer.startOpen(playerInv.player);

        // Menu slot 0 is container slot 0. It takes a saddle only into an empty slot on a tamed
        // dragon, and is shown only once the dragon is tamed.
        this.addSlot(new Slot(dragonContainer, 0, -29, 9) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                if (stack.getItem() == Items.SADDLE && !this.hasItem() && dragon.isTame()) {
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
                return dragon.isTame();
            }
        });

        // Menu slot 1 is container slot 4, at the same position as slot 0. It takes rope only
        // while the dragon trusts but is not tamed, so at most one of the two is active.
        this.addSlot(new Slot(dragonContainer, 4, -29, 9) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                if (stack.getItem() == ItemRegistry.ROPE.get() && !this.hasItem() && dragon.isTrusting() && !dragon.isTame()) {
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
                return dragon.isTrusting() && !dragon.isTame();
            }
        });

        // Menu slot 2 is container slot 2 and holds one chest. && binds tighter than ||, so a
        // plain chest is accepted even when untamed, while an ender chest needs a tamed dragon.
        this.addSlot(new Slot(dragonContainer, 2, -29, 31) {
            @Override
            public boolean mayPickup(@NotNull Player pPlayer) {
                // Pickup is allowed when the dragon's inventory is empty, or when the slot holds
                // an ender chest and the dragon is tamed.
                return dragon.inventoryEmpty() || dragon.dragonContainer.getItem(2).is(Items.ENDER_CHEST) && dragon.isTame();

            }

            @Override
            public boolean mayPlace(@NotNull ItemStack itemStack) {
                return itemStack.is(Items.CHEST) || itemStack.is(Items.ENDER_CHEST) && dragon.isTame();
            }

            @Override
            public void set(@NotNull ItemStack pStack) {
                super.set(pStack);
                dragon.updateContainerEquipment();
                for (DragonInventorySlot slot : inventorySlots) {
                    slot.setChestTypeChanged(dragon.dragonContainer.getItem(2).is(Items.ENDER_CHEST));
                }
            }

            @Override
            public int getMaxStackSize() {
                return 1;
            }

            @Override
            public boolean isActive() {
                return dragon.isTame();
            }
        });

        // 4 rows of slots, with columns defined per dragon type
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < dragon.getInventoryColumns(); x++) {
                // Storage starts at container index 5, row-major. With 5 columns, row 1 column 2
                // is 5 + 2 + 1*5 = 12. Slots step 18 px on screen.
                this.addSlot(new Slot(dragonContainer, 5 + x + (y * dragon.getInventoryColumns()), 136 + (x * 18), 93 + (y * 18)) {
                    @Override
                    public boolean mayPlace(@NotNull ItemStack stack) {
                        // Storage takes items only while the dragon is chested.
                        return this.isActive();
                    }

                    @Override
                    public boolean isActive() {
                        return dragon.isChested();
                    }
                });
            }
        }

        // Player main inventory, indices 9–35, laid out in three rows.
        for (int si = 0; si < 3; ++si) {
            for (int sj = 0; sj < 9; ++sj) {
                this.addSlot(new Slot(playerInv, sj + (si + 1) * 9, -28 + sj * 18, 99 + si * 18));
            }
        }

        // Hotbar, indices 0–8, in one row below the main inventory.
        for (int si = 0; si < 9; ++si) {
            this.addSlot(new Slot(playerInv, si, -28 + si * 18, 157));
        }
    }

    @Override
    public boolean stillValid(@NotNull Player playerIn) {
        // The menu closes when the container rejects the player, the dragon dies, or the player is
        // 8 blocks or more away.
        return this.dragonContainer.stillValid(playerIn) && this.dragon.isAlive() && this.dragon.distanceTo(playerIn) < 8.0F;
    }

    @NotNull
    @Override
    public ItemStack quickMoveStack(@NotNull Player playerIn, int index) {
        ItemStack itemstack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot.hasItem()) {
            ItemStack itemstack1 = slot.getItem();
            itemstack = itemstack1.copy();
            // Slots below the container size move into the player's slots, filling from the last
            // slot backward.
            if (index < this.dragonContainer.getContainerSize()) {
                if (!this.moveItemStackTo(itemstack1, this.dragonContainer.getContainerSize(), this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
            } else if (this.getSlot(1).mayPlace(itemstack1) && !this.getSlot(1).hasItem()) {
                if (!this.moveItemStackTo(itemstack1, 1, 2, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (this.getSlot(2).mayPlace(itemstack1) && !this.getSlot(2).hasItem()) {
                if (!this.moveItemStackTo(itemstack1, 2, 3, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (this.getSlot(3).mayPlace(itemstack1) && !this.getSlot(3).hasItem()){
                if (!this.moveItemStackTo(itemstack1, 3, 4, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (this.getSlot(0).mayPlace(itemstack1)){
                if (!this.moveItemStackTo(itemstack1, 0, 1, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (this.dragonContainer.getContainerSize() <= 4 || !this.moveItemStackTo(itemstack1, 4, this.dragonContainer.getContainerSize(), false)) {
                return ItemStack.EMPTY;
            }

            // An emptied source slot is cleared; a partial move only marks it changed.
            if (itemstack1.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
        }

        return itemstack;
    }

    @Override
    public void removed(@NotNull Player playerIn) {
        // Runs after the base close handling; stopOpen pairs the startOpen in the constructor.
        super.removed(playerIn);
        this.dragonContainer.stopOpen(playerIn);
    }


}
