// Stand-in for BlueLib: the variant name kept per entity (software.bluelib.api.entity.variant.VariantNameStore).
package software.bluelib.api.entity.variant;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interfaces hold no fields, so IVariantEntity keeps each entity's name here. Entries go when the
 * entity is collected.
 */
final class VariantNameStore {
    private static final Map<Object, String> names = Collections.synchronizedMap(new WeakHashMap<>());

    private VariantNameStore() {
    }

    static String get(Object pEntity) {
        return names.getOrDefault(pEntity, "");
    }

    static void set(Object pEntity, String pName) {
        names.put(pEntity, pName);
    }
}
