// Stand-in for Minecraft 1.21.1: Inventory (intermediary class_1661).
package net.minecraft;

import java.util.Arrays;

/**
 * A player's inventory: slots 0-35 are the items (0-8 the hotbar), 36-39 the armor (feet, legs,
 * chest, head) and 40 the offhand.
 */
public class class_1661 implements class_1263 {
    public static final int ARMOR_START = 36;
    public static final int OFFHAND_SLOT = 40;

    /** player */
    public final class_1657 player;
    public int selected;
    private final class_1799[] slots = new class_1799[41];

    public class_1661(class_1657 pPlayer) {
        this.player = pPlayer;
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return slots.length;
    }

    @Override
    public class_1799 method_5438(int pSlot) {
        return pSlot >= 0 && pSlot < slots.length ? slots[pSlot] : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int pSlot) {
        class_1799 stack = this.method_5438(pSlot);
        if (pSlot >= 0 && pSlot < slots.length) {
            slots[pSlot] = class_1799.field_8037;
        }
        return stack;
    }

    @Override
    public void method_5447(int pSlot, class_1799 pStack) {
        slots[pSlot] = pStack;
    }

    /**
     * Inventory.tick: the item of each stack ticks (inventoryTick) with its slot and whether that
     * slot is the selected one.
     */
    public void tick() {
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].method_7960()) {
                slots[i].method_7909().method_7888(slots[i], player.method_37908(), player, i, i == selected);
            }
        }
    }

    @Override
    public boolean stillValid(class_1657 pPlayer) {
        return !player.method_31481() && player.method_5858(pPlayer) <= 64.0D;
    }
}
