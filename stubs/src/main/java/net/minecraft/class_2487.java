// Stand-in for Minecraft 1.21.1: CompoundTag (intermediary class_2487), a map of named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> tags = new HashMap<>();

    /** contains */
    public boolean method_10545(String pKey) {
        return tags.containsKey(pKey);
    }

    /** putInt */
    public void method_10569(String pKey, int pValue) {
        tags.put(pKey, pValue);
    }

    /** getInt: 0 when absent. */
    public int method_10550(String pKey) {
        return tags.get(pKey) instanceof Number value ? value.intValue() : 0;
    }

    /** putString */
    public void method_10582(String pKey, String pValue) {
        tags.put(pKey, pValue);
    }

    /** getString: "" when absent. */
    public String method_10558(String pKey) {
        Object value = tags.get(pKey);
        if (value instanceof String text) {
            return text;
        }
        return value instanceof class_2519 stringTag ? stringTag.text() : "";
    }

    /** putByte */
    public void method_10567(String pKey, byte pValue) {
        tags.put(pKey, pValue);
    }

    /** getByte: 0 when absent. */
    public byte method_10571(String pKey) {
        return tags.get(pKey) instanceof Number value ? value.byteValue() : 0;
    }

    /** putBoolean: stored as a byte, 1 or 0. */
    public void method_10556(String pKey, boolean pValue) {
        tags.put(pKey, (byte) (pValue ? 1 : 0));
    }

    /** getBoolean: a non-zero byte; false when absent. */
    public boolean method_10577(String pKey) {
        return method_10571(pKey) != 0;
    }

    /** putFloat */
    public void method_10548(String pKey, float pValue) {
        tags.put(pKey, pValue);
    }

    /** getFloat: 0 when absent. */
    public float method_10583(String pKey) {
        return tags.get(pKey) instanceof Number value ? value.floatValue() : 0.0F;
    }

    /** putUUID */
    public void method_25927(String pKey, UUID pValue) {
        tags.put(pKey, pValue);
    }

    /** hasUUID */
    public boolean method_25928(String pKey) {
        return tags.get(pKey) instanceof UUID;
    }

    /** getUUID: throws when the key holds no UUID, as the game does. */
    public UUID method_25926(String pKey) {
        if (tags.get(pKey) instanceof UUID value) {
            return value;
        }
        throw new IllegalArgumentException("No UUID under " + pKey);
    }

    /** put: stores a tag (a list, a compound or a string) and returns the one it replaced. */
    public class_2520 method_10566(String pKey, class_2520 pTag) {
        Object previous = tags.put(pKey, pTag);
        return previous instanceof class_2520 tag ? tag : null;
    }

    /**
     * getList: the list stored under the key, or a new empty list when the key holds none or its
     * elements are of another type. pType is the element type id (8 string, 10 compound).
     */
    public class_2499 method_10554(String pKey, int pType) {
        if (tags.get(pKey) instanceof class_2499 list && (list.isEmpty() || list.holds(pType))) {
            return list;
        }
        return new class_2499();
    }

    /** merge: copies every entry of pOther into this one, merging nested compounds; returns this. */
    public class_2487 method_10543(class_2487 pOther) {
        for (Map.Entry<String, Object> entry : pOther.tags.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof class_2487 compound) {
                if (tags.get(entry.getKey()) instanceof class_2487 existing) {
                    existing.method_10543(compound);
                } else {
                    tags.put(entry.getKey(), new class_2487().method_10543(compound));
                }
            } else {
                tags.put(entry.getKey(), value);
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
