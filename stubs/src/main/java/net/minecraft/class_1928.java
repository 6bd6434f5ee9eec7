// Stand-in for Minecraft 1.21.1: GameRules (intermediary class_1928), the boolean rules of a level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    /** GameRules.Key: names one rule. */
    public static final class class_4313<T> {
        private final String id;
        private final T defaultValue;

        private class_4313(String pId, T pDefaultValue) {
            this.id = pId;
            this.defaultValue = pDefaultValue;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    /** RULE_MOBGRIEFING: whether mobs may change blocks (on by default). */
    public static final class_4313<Boolean> field_19388 = new class_4313<>("mobGriefing", true);

    private final Map<class_4313<Boolean>, Boolean> booleanRules = new HashMap<>();

    /** getBoolean: the rule's value, its default until set. */
    public boolean method_8355(class_4313<Boolean> pKey) {
        return booleanRules.getOrDefault(pKey, pKey.defaultValue);
    }
}
