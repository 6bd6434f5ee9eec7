// Stand-in for Minecraft 1.21.1: Item (intermediary class_1792).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1792 {
    /** Item.BY_BLOCK: the item of each block that has one; a block item puts itself here. */
    public static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final Set<class_6862<class_1792>> tags = new HashSet<>();

    public class_1792(class_1793 pProperties) {
        this.maxStackSize = pProperties.maxStackSize;
        this.maxDamage = pProperties.maxDamage;
    }

    /** Item.Properties */
    public static class class_1793 {
        private int maxStackSize = 64;
        private int maxDamage;

        public class_1793() {
        }

        /** Item.Properties.stacksTo */
        public class_1793 stacksTo(int pMaxStackSize) {
            this.maxStackSize = pMaxStackSize;
            return this;
        }

        /** Item.Properties.durability: a damageable item stacks to one. */
        public class_1793 durability(int pMaxDamage) {
            this.maxDamage = pMaxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }

    /** Item.TooltipContext */
    public interface class_9635 {
    }

    /** Item.interactLivingEntity: an item does nothing to an entity unless it says so. */
    public class_1269 method_7847(class_1799 pStack, class_1657 pPlayer, class_1309 pTarget, class_1268 pHand) {
        return class_1269.field_5811;
    }

    /** Item.useOn: an item does nothing to a block unless it says so. */
    public class_1269 useOn(class_1838 pContext) {
        return class_1269.field_5811;
    }

    /** Item.appendHoverText: an item adds no tooltip lines unless it says so. */
    public void method_7851(class_1799 pStack, class_9635 pContext, List<class_2561> pTooltipComponents, class_1836 pTooltipFlag) {
    }

    /** Item.isValidRepairItem: no item repairs another unless it says so. */
    public boolean method_7878(class_1799 pStack, class_1799 pRepairCandidate) {
        return false;
    }

    /** Item.inventoryTick: runs each tick for a stack in an entity's inventory. */
    public void method_7888(class_1799 pStack, class_1937 pLevel, class_1297 pEntity, int pSlot, boolean pIsSelected) {
    }

    int maxStackSize() {
        return maxStackSize;
    }

    int maxDamage() {
        return maxDamage;
    }

    /** "item.<namespace>.<path>" of the registered id. */
    protected String descriptionId() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.unregistered" : "item." + id.namespace() + "." + id.method_12832();
    }

    /** Puts this item in an item tag. */
    void addTag(class_6862<class_1792> pTag) {
        tags.add(pTag);
    }

    boolean isIn(class_6862<class_1792> pTag) {
        return tags.contains(pTag);
    }
}
