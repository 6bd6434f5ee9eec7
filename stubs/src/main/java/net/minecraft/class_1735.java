// Stand-in for Minecraft 1.21.1: Slot (intermediary class_1735). One slot of a menu: which container slot it shows, and where.
package net.minecraft;

public class class_1735 {
    /** Container.DEFAULT_MAX_STACK_SIZE. */
    private static final int CONTAINER_MAX_STACK_SIZE = 99;

    public final class_1263 container;
    /** The slot's index in its container. */
    private final int slot;
    /** The slot's index in its menu, set when the menu adds it. */
    public int index;
    public final int x;
    public final int y;

    public class_1735(class_1263 pContainer, int pSlot, int pX, int pY) {
        this.container = pContainer;
        this.slot = pSlot;
        this.x = pX;
        this.y = pY;
    }

    public boolean mayPlace(class_1799 pStack) {
        return true;
    }

    public boolean mayPickup(class_1657 pPlayer) {
        return true;
    }

    public class_1799 getItem() {
        return this.container.method_5438(this.slot);
    }

    public boolean hasItem() {
        return !getItem().method_7960();
    }

    /** Puts pStack in the container slot. */
    public void set(class_1799 pStack) {
        this.container.method_5447(this.slot, pStack);
        setChanged();
    }

    /** Told after the slot's content changed; the plain slot has nothing to update. */
    public void setChanged() {
    }

    public int getMaxStackSize() {
        return CONTAINER_MAX_STACK_SIZE;
    }

    /** How many of pStack fit here: the lower of the slot's and the item's limits. */
    public int getMaxStackSize(class_1799 pStack) {
        return Math.min(getMaxStackSize(), pStack.getMaxStackSize());
    }

    /** Whether the slot is shown and usable. */
    public boolean isActive() {
        return true;
    }
}
