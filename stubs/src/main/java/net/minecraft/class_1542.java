// Stand-in for Minecraft 1.21.1: ItemEntity (intermediary class_1542).
package net.minecraft;

/** An item stack lying in the level. */
public class class_1542 extends class_1297 {
    private class_1799 item = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> pType, class_1937 pLevel) {
        super(pType, pLevel);
    }

    public class_1542(class_1937 pLevel, double pX, double pY, double pZ, class_1799 pItem) {
        this(class_1299.ITEM, pLevel);
        this.method_5814(pX, pY, pZ);
        this.item = pItem;
    }

    /** getItem */
    public class_1799 method_6983() {
        return item;
    }
}
