// Stand-in for Minecraft 1.21.1: SynchedEntityData (intermediary class_2945).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity's synced values, by accessor id. Accessor ids are handed out per class, continuing
 * from the ids of the nearest superclass that defines any.
 */
public class class_2945 {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();

    private final class_1297 entity;
    private final Object[] values;
    private boolean dirty;

    private class_2945(class_1297 pEntity, Object[] pValues) {
        this.entity = pEntity;
        this.values = pValues;
    }

    /** defineId */
    public static synchronized <T> class_2940<T> method_12791(Class<?> pClass, class_2941<T> pSerializer) {
        int id;
        if (ID_COUNTS.containsKey(pClass)) {
            id = ID_COUNTS.get(pClass) + 1;
        } else {
            id = 0;
            for (Class<?> parent = pClass.getSuperclass(); parent != null; parent = parent.getSuperclass()) {
                if (ID_COUNTS.containsKey(parent)) {
                    id = ID_COUNTS.get(parent) + 1;
                    break;
                }
            }
        }
        // Minecraft throws once an id passes 254; this stub has no upper limit on ids.
        ID_COUNTS.put(pClass, id);
        return new class_2940<>(id, pSerializer);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> pAccessor) {
        if (pAccessor.id() >= values.length || values[pAccessor.id()] == null) {
            throw new IllegalArgumentException("Unknown data accessor " + pAccessor.id() + " for " + entity.getClass().getName());
        }
        return (T) values[pAccessor.id()];
    }

    /** set */
    public <T> void method_12778(class_2940<T> pAccessor, T pValue) {
        // Unlike Minecraft, this stub stores the value and marks the data dirty even when the
        // value is unchanged, and never calls the entity's onSyncedDataUpdated.
        this.method_12789(pAccessor);
        values[pAccessor.id()] = pAccessor.serializer().copy(pValue);
        this.dirty = true;
    }

    /** SynchedEntityData.Builder */
    public static class class_9222 {
        private final class_1297 entity;
        private final Map<Integer, Object> values = new HashMap<>();

        public class_9222(class_1297 pEntity) {
            this.entity = pEntity;
        }

        /** define: the accessor's starting value; an accessor may be defined once. */
        public <T> class_9222 method_56912(class_2940<T> pAccessor, T pValue) {
            if (values.putIfAbsent(pAccessor.id(), pAccessor.serializer().copy(pValue)) != null) {
                throw new IllegalArgumentException("Duplicate id value for " + pAccessor.id());
            }
            return this;
        }

        /**
         * Minecraft's build throws when an id below the highest is left undefined; here that slot
         * stays null until get throws.
         */
        public class_2945 build() {
            int size = values.keySet().stream().mapToInt(Integer::intValue).max().orElse(-1) + 1;
            Object[] array = new Object[size];
            values.forEach((id, value) -> array[id] = value);
            return new class_2945(entity, array);
        }
    }
}
