// Stand-in for NeoForge: entries of one registry, registered when RegisterEvent fills it (net.neoforged.neoforge.registries.DeferredRegister).
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.neoforged.bus.api.IEventBus;

/**
 * Collects named suppliers for one registry, in insertion order. When its listener sees the
 * RegisterEvent for that registry, each supplier is called, its result is registered under
 * namespace:name, and its holder is bound. After that, any further register(String, ...) call
 * throws.
 */
public class DeferredRegister<T> {
    private final class_5321<? extends class_2378<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registeredToBus;
    private boolean seenRegisterEvent;

    private DeferredRegister(class_5321<? extends class_2378<T>> pRegistryKey, String pNamespace) {
        this.registryKey = pRegistryKey;
        this.namespace = pNamespace;
    }

    public static <T> DeferredRegister<T> create(class_5321<? extends class_2378<T>> pRegistryKey, String pNamespace) {
        return new DeferredRegister<>(pRegistryKey, pNamespace);
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(class_2378<T> pRegistry, String pNamespace) {
        return new DeferredRegister<>((class_5321<? extends class_2378<T>>) pRegistry.key(), pNamespace);
    }

    /** register: pSupplier is called once, when the registry is filled, under <namespace>:<pName>. */
    public <I extends T> DeferredHolder<T, I> register(String pName, Supplier<? extends I> pSupplier) {
        if (seenRegisterEvent) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        DeferredHolder<T, I> holder = new DeferredHolder<>(registryKey, class_2960.method_60655(namespace, pName));
        entries.put(holder, pSupplier);
        return holder;
    }

    /** register: listens for RegisterEvent on the mod's bus, where the entries get registered. */
    public void register(IEventBus pBus) {
        if (registeredToBus) {
            throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        }
        registeredToBus = true;
        pBus.addListener(RegisterEvent.class, this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent pEvent) {
        if (!pEvent.getRegistryKey().equals(registryKey)) {
            return;
        }
        seenRegisterEvent = true;
        class_2378<T> registry = pEvent.getRegistry();
        entries.forEach((holder, supplier) -> ((DeferredHolder<T, T>) holder).bind(class_2378.method_10230(registry, holder.getId(), supplier.get())));
    }
}
