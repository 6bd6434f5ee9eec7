/*
 * Fabric implementation of RegistryHelper that puts each object into the matching built-in
 * registry in class_7923, under the "bdd" namespace. Registration is eager: every register method
 * calls the given supplier once, registers the result and returns a supplier that always yields
 * that same instance. Memory types are built here from an optional codec rather than supplied.
 */
package com.dalrator.bdd.platform;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4140;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class FabricRegistryHelper implements RegistryHelper {

    @Override
    public <T extends class_1297> Supplier<class_1299<T>> registerEntity(String pId, Supplier<class_1299<T>> pEntity) {
        return registerSupplier(class_7923.field_41177, pId, pEntity);
    }

    @Override
    public <T extends class_1761> Supplier<T> registerTab(String pId, Supplier<T> pTab) {
        return registerSupplier(class_7923.field_44687, pId, pTab);
    }

    @Override
    public <T extends class_1792> Supplier<T> registerItem(String id, Supplier<T> item) {
        return registerSupplier(class_7923.field_41178, id, item);
    }

    @Override
    public <T extends class_2248> Supplier<T> registerBlock(String pId, Supplier<T> pBlock) {
        return registerSupplier(class_7923.field_41175, pId, pBlock);
    }

    @Override
    public Supplier<class_3917<?>> registerMenu(String pId, Supplier<class_3917<?>> pMenu) {
        return registerSupplier(class_7923.field_41187, pId, pMenu);
    }

    @Override
    public <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String pId, Supplier<class_2591<T>> pBlockEntity) {
        return registerSupplier(class_7923.field_41181, pId, pBlockEntity);
    }

    @Override
    public <T extends class_2394> Supplier<class_2396<T>> registerParticles(String pId, Supplier<class_2396<T>> pParticleType) {
        return registerSupplier(class_7923.field_41180, pId, pParticleType);
    }

    @Override
    public <T> Supplier<class_4140<T>> registerMemoryType(String id) {
        // The no-codec overload delegates with Optional.empty(), so the memory type is created
        // without a codec.
        return registerMemoryType(id, Optional.empty());
    }

    @Override
    public <T> Supplier<class_4140<T>> registerMemoryType(String id, Optional<Codec<T>> codec) {
        // This does not go through registerSupplier, because the memory type is constructed here
        // from the codec instead of coming from a caller's supplier.
        class_4140<T> memoryType = class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("bdd", id), new class_4140<>(codec));
        return () -> memoryType;
    }

    /**
     * R only has to accept a supertype of T, so one helper serves every registry. For example,
     * registerItem("x", s) calls s.get() once, registers the item as bdd:x and returns a lambda
     * that keeps returning that same item.
     */
    private static <T, R extends class_2378<? super T>> Supplier<T> registerSupplier(R pRegistry, String pId, Supplier<T> pObject) {
        T registeredObject = class_2378.method_10230(pRegistry, class_2960.method_60655("bdd", pId), pObject.get());
        return () -> registeredObject;
    }

    /**
     * Works like registerSupplier, but returns what method_47985 gives back, raw-cast to
     * class_6880<T>, instead of wrapping the object in a supplier.
     */
    private static <T, R extends class_2378<? super T>> class_6880<T> registerHolder(R pRegistry, String pId, Supplier<T> pObject) {
        return (class_6880) class_2378.method_47985(pRegistry, class_2960.method_60655("bdd", pId), pObject.get());
    }

}
