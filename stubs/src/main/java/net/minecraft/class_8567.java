// Stand-in for Minecraft 1.21.1: LootParams (intermediary class_8567), the level and named values a
// loot table is rolled with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    private final class_3218 level;
    private final Map<class_169<?>, Object> params;

    private class_8567(class_3218 pLevel, Map<class_169<?>, Object> pParams) {
        this.level = pLevel;
        this.params = pParams;
    }

    /** LootParams.Builder */
    public static class class_8568 {
        private final class_3218 level;
        private final Map<class_169<?>, Object> params = new HashMap<>();

        public class_8568(class_3218 pLevel) {
            this.level = pLevel;
        }

        /** LootParams.Builder.withParameter */
        public <T> class_8568 method_51874(class_169<T> pParameter, T pValue) {
            params.put(pParameter, pValue);
            return this;
        }

        /** LootParams.Builder.withOptionalParameter: a null value removes the parameter. */
        public <T> class_8568 method_51877(class_169<T> pParameter, T pValue) {
            if (pValue == null) {
                params.remove(pParameter);
            } else {
                params.put(pParameter, pValue);
            }
            return this;
        }
    }
}
