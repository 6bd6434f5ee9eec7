// Stand-in for Minecraft 1.21.1: Holder (intermediary class_6880), a value, with its registry key when
// it was registered.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    /** Holder.value */
    T value();

    /** Holder.unwrapKey: the registry key, empty for a direct holder. */
    Optional<class_5321<T>> method_40230();

    /** Holder.direct: a holder of a value that is in no registry. */
    static <T> class_6880<T> method_40223(T pValue) {
        return new Direct<>(pValue);
    }

    /** Holder.Reference: a registered value. */
    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> pKey, T pValue) {
            this.key = pKey;
            this.value = pValue;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }
    }

    /** Holder.Direct */
    final class Direct<T> implements class_6880<T> {
        private final T value;

        Direct(T pValue) {
            this.value = pValue;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.empty();
        }
    }
}
