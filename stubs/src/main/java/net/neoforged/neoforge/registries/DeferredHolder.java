// Stand-in for NeoForge: an entry of a DeferredRegister, bound once its registry is filled (net.neoforged.neoforge.registries.DeferredHolder).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final class_5321<? extends class_2378<R>> registryKey;
    private final class_2960 id;
    private T value;

    DeferredHolder(class_5321<? extends class_2378<R>> pRegistryKey, class_2960 pId) {
        this.registryKey = pRegistryKey;
        this.id = pId;
    }

    public class_2960 getId() {
        return id;
    }

    /** The registered value; before RegisterEvent has filled its registry this throws. */
    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + id + " in " + registryKey);
        }
        return value;
    }

    void bind(T pValue) {
        this.value = pValue;
    }
}
