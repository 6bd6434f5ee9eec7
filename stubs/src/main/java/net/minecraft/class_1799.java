// Stand-in for Minecraft 1.21.1: ItemStack (intermediary class_1799), an item, a count and the
// damage taken.
package net.minecraft;

import java.util.Collections;
import java.util.Set;
import java.util.function.Consumer;

public final class class_1799 {
    /** ItemStack.EMPTY */
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 pItem) {
        this(pItem, 1);
    }

    public class_1799(class_1792 pItem, int pCount) {
        this.item = pItem;
        this.count = pCount;
    }

    /** ItemStack.getItem: air for an empty stack. */
    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    /** ItemStack.isEmpty */
    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    /** ItemStack.getCount */
    public int getCount() {
        return method_7960() ? 0 : count;
    }

    /** ItemStack.setCount */
    public void setCount(int pCount) {
        this.count = pCount;
    }

    /** ItemStack.getMaxStackSize */
    public int getMaxStackSize() {
        return method_7909().maxStackSize();
    }

    /** ItemStack.isSameItemSameComponents: the same item with the same damage. */
    public static boolean isSameItemSameComponents(class_1799 pFirst, class_1799 pSecond) {
        return pFirst.method_7909() == pSecond.method_7909() && pFirst.damage == pSecond.damage;
    }

    /** ItemStack.shrink */
    public void method_7934(int pAmount) {
        count -= pAmount;
    }

    /** ItemStack.is(Item) */
    public boolean method_31574(class_1792 pItem) {
        return method_7909() == pItem;
    }

    /** ItemStack.is(TagKey) */
    public boolean method_31573(class_6862<class_1792> pTag) {
        return method_7909().isIn(pTag);
    }

    /** ItemStack.copy */
    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    /** ItemStack.getHoverName: the item's translatable name. */
    public class_2561 method_7954() {
        return class_2561.method_43471(method_7909().descriptionId());
    }

    /** getDamageValue */
    public int getDamageValue() {
        return damage;
    }

    /**
     * ItemStack.hurtAndBreak: adds pAmount damage to a damageable stack, unless pPlayer has infinite
     * materials. When the damage reaches the item's durability the stack loses one item, its damage
     * is reset and pOnBroken gets the item.
     */
    public void method_7956(int pAmount, class_3218 pLevel, class_3222 pPlayer, Consumer<class_1792> pOnBroken) {
        if (item.maxDamage() <= 0 || method_7960() || pPlayer != null && pPlayer.method_31549().field_7477) {
            return;
        }
        damage += pAmount;
        if (damage >= item.maxDamage()) {
            class_1792 brokenItem = method_7909();
            method_7934(1);
            damage = 0;
            pOnBroken.accept(brokenItem);
        }
    }

    /** ItemStack.save: a compound with the item id, the count and, when damaged, the damage. */
    public class_2520 method_57358(class_5455 pRegistries) {
        if (method_7960()) {
            throw new IllegalStateException("Cannot encode empty ItemStack");
        }
        class_2487 tag = new class_2487();
        tag.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
        tag.method_10569("count", count);
        if (damage > 0) {
            tag.method_10569("damage", damage);
        }
        return tag;
    }

    /** ItemStack.parseOptional: the stack saved in pTag, or EMPTY when it names no registered item. */
    public static class_1799 method_57359(class_5455 pRegistries, class_2487 pTag) {
        if (!pTag.method_10545("id")) {
            return field_8037;
        }
        class_1792 item = class_7923.field_41178.byId(class_2960.parse(pTag.method_10558("id")));
        if (item == null) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item, pTag.method_10545("count") ? pTag.method_10550("count") : 1);
        stack.damage = pTag.method_10550("damage");
        return stack;
    }

    /** The effect components of the stack's enchantments: stand-in stacks carry no enchantments. */
    Set<class_9331<?>> enchantmentEffects() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return count + " " + class_7923.field_41178.method_10221(method_7909());
    }
}
