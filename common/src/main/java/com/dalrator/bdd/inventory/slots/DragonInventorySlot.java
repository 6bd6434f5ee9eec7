package com.dalrator.bdd.inventory.slots;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

/**
 * A storage slot of the dragon's inventory that knows whether the chest slot holds an ender chest.
 */
public class DragonInventorySlot extends class_1735 {
    private boolean enderChest;

    public DragonInventorySlot(class_1263 pContainer, int pIndex, int pX, int pY) {
        super(pContainer, pIndex, pX, pY);
    }

    /**
     * Called when the chest slot changes, with true when it now holds an ender chest.
     */
    public void setChestTypeChanged(boolean pIsEnderChest) {
        this.enderChest = pIsEnderChest;
    }
}
