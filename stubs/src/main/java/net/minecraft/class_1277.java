// Stand-in for Minecraft 1.21.1: SimpleContainer (intermediary class_1277).
package net.minecraft;

import java.util.Arrays;

/** A container of a fixed number of slots, all empty at first. */
public class class_1277 implements class_1263 {
    private final class_1799[] items;

    public class_1277(int pSize) {
        this.items = new class_1799[pSize];
        Arrays.fill(items, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return items.length;
    }

    @Override
    public class_1799 method_5438(int pSlot) {
        return pSlot >= 0 && pSlot < items.length ? items[pSlot] : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int pSlot) {
        class_1799 stack = this.method_5438(pSlot);
        if (pSlot >= 0 && pSlot < items.length) {
            items[pSlot] = class_1799.field_8037;
        }
        return stack;
    }

    /**
     * The stack is stored as given, without Minecraft's stack-size limit and setChanged call.
     */
    @Override
    public void method_5447(int pSlot, class_1799 pStack) {
        items[pSlot] = pStack;
    }

    @Override
    public boolean stillValid(class_1657 pPlayer) {
        return true;
    }
}
