// Stand-in for Minecraft 1.21.1: ListTag (intermediary class_2499), an ordered list of tags.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    public class_2499() {
    }

    @Override
    public class_2520 get(int pIndex) {
        return elements.get(pIndex);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int pIndex, class_2520 pTag) {
        elements.add(pIndex, pTag);
    }

    @Override
    public class_2520 set(int pIndex, class_2520 pTag) {
        return elements.set(pIndex, pTag);
    }

    @Override
    public class_2520 remove(int pIndex) {
        return elements.remove(pIndex);
    }

    /** getCompound: the compound at the index, or an empty one when it holds another type. */
    public class_2487 method_10602(int pIndex) {
        if (pIndex >= 0 && pIndex < elements.size() && elements.get(pIndex) instanceof class_2487 compound) {
            return compound;
        }
        return new class_2487();
    }

    /** getString: the string at the index, or "" when it holds another type. */
    public String method_10608(int pIndex) {
        if (pIndex >= 0 && pIndex < elements.size() && elements.get(pIndex) instanceof class_2519 stringTag) {
            return stringTag.text();
        }
        return "";
    }

    /** Whether the elements are of the tag type with the given id (8 string, 10 compound, 9 list). */
    boolean holds(int pType) {
        Class<?> type = switch (pType) {
            case 8 -> class_2519.class;
            case 9 -> class_2499.class;
            case 10 -> class_2487.class;
            default -> null;
        };
        return type != null && type.isInstance(elements.get(0));
    }
}
