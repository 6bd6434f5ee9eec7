/*
 * Sets out platform-neutral registration: each method takes an id and a supplier of the object and
 * returns a supplier of the registered value. registerMemoryType comes in two forms, one without a
 * codec and one taking an Optional Codec.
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
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_3917;
import net.minecraft.class_4140;

public interface RegistryHelper {

    <T extends class_1297> Supplier<class_1299<T>> registerEntity(String name, Supplier<class_1299<T>> entityType);
    <T extends class_1761> Supplier<T> registerTab(String id, Supplier<T> tab);
    <T extends class_1792> Supplier<T> registerItem(String id, Supplier<T> item);
    <T extends class_2248> Supplier<T> registerBlock(String id, Supplier<T> block);
    /**
     * Returns the supplier of the registered menu type. FabricMiscHelper calls this once, on first
     * use, and keeps the result.
     */
    Supplier<class_3917<?>> registerMenu(String id, Supplier<class_3917<?>> menuType);
    <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String id, Supplier<class_2591<T>> blockEntityType);
    <T extends class_2394> Supplier<class_2396<T>> registerParticles(String id, Supplier<class_2396<T>> particleType);
    <T> Supplier<class_4140<T>> registerMemoryType(String registryName);
    <T> Supplier<class_4140<T>> registerMemoryType(String registryName, Optional<Codec<T>> codec);
}
