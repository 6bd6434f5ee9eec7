// Stand-in for Minecraft 1.21.1: AbstractContainerMenu (intermediary class_1703). A menu's type, id and slots, and moving stacks between them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    public final int containerId;
    private final class_3917<?> menuType;

    protected class_1703(class_3917<?> pMenuType, int pContainerId) {
        this.menuType = pMenuType;
        this.containerId = pContainerId;
    }

    /** The menu's type; null for the player's own inventory menu. */
    public class_3917<?> getType() {
        return this.menuType;
    }

    /** Adds pSlot as the next slot of the menu. */
    protected class_1735 addSlot(class_1735 pSlot) {
        pSlot.index = this.slots.size();
        this.slots.add(pSlot);
        return pSlot;
    }

    public class_1735 getSlot(int pSlotId) {
        return this.slots.get(pSlotId);
    }

    /** Shift-click: moves the stack in slot pIndex elsewhere; returns what was moved, or empty. */
    public abstract class_1799 quickMoveStack(class_1657 pPlayer, int pIndex);

    public abstract boolean stillValid(class_1657 pPlayer);

    /** Called when the menu closes for pPlayer. */
    public void removed(class_1657 pPlayer) {
    }

    /**
     * Moves as much of pStack as fits into slots pStartIndex (inclusive) to pEndIndex (exclusive),
     * backwards when pReverseDirection: first onto matching stacks, then into the first empty slot
     * that takes it. pStack shrinks by what moved; returns whether anything moved.
     */
    protected boolean moveItemStackTo(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        boolean moved = false;
        int i = pReverseDirection ? pEndIndex - 1 : pStartIndex;
        if (pStack.getMaxStackSize() > 1) {
            while (!pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                class_1735 slot = this.slots.get(i);
                class_1799 inSlot = slot.getItem();
                if (!inSlot.method_7960() && class_1799.isSameItemSameComponents(pStack, inSlot)) {
                    int total = inSlot.getCount() + pStack.getCount();
                    int max = slot.getMaxStackSize(inSlot);
                    if (total <= max) {
                        pStack.setCount(0);
                        inSlot.setCount(total);
                        slot.setChanged();
                        moved = true;
                    } else if (inSlot.getCount() < max) {
                        pStack.method_7934(max - inSlot.getCount());
                        inSlot.setCount(max);
                        slot.setChanged();
                        moved = true;
                    }
                }
                i += pReverseDirection ? -1 : 1;
            }
        }
        if (!pStack.method_7960()) {
            i = pReverseDirection ? pEndIndex - 1 : pStartIndex;
            while (pReverseDirection ? i >= pStartIndex : i < pEndIndex) {
                class_1735 slot = this.slots.get(i);
                if (slot.getItem().method_7960() && slot.mayPlace(pStack)) {
                    int count = Math.min(pStack.getCount(), slot.getMaxStackSize(pStack));
                    class_1799 part = pStack.method_7972();
                    part.setCount(count);
                    pStack.method_7934(count);
                    slot.set(part);
                    slot.setChanged();
                    moved = true;
                    break;
                }
                i += pReverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
