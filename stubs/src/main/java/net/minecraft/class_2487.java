// Stand-in for Minecraft 1.21.1: CompoundTag (intermediary class_2487), a map of named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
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
        return tags.get(pKey) instanceof Integer value ? value : 0;
    }

    /** putString */
    public void method_10582(String pKey, String pValue) {
        tags.put(pKey, pValue);
    }

    /** getString: "" when absent. */
    public String method_10558(String pKey) {
        return tags.get(pKey) instanceof String value ? value : "";
    }
}
