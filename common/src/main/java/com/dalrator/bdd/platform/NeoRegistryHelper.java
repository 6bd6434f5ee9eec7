/*
 * Each kind of mod object (entities, creative tabs, items, blocks, menus, block entities, particle
 * types, memory types) gets its own deferred register, tied to the matching built-in game
 * registry. Each registerX method passes the id and factory to the matching register and returns
 * the holder as a supplier. register(IEventBus) must attach all eight registers to the mod bus
 * before that bus posts registration. The registers are static, so entries added through any
 * instance of this helper end up in the same set of registries.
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
import net.minecraft.class_7923;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * NeoForge side of RegistryHelper; every id is put under the "bdd" namespace. Entries are only
 * collected here: each registry is filled when NeoForge posts its RegisterEvent on the mod bus, so
 * a returned supplier throws until then.
 */
public class NeoRegistryHelper implements RegistryHelper {
    /**
     * Each register is given the namespace string on its own, so changing it here moves only
     * entity ids and leaves the other seven registers unchanged.
     */
    private static final DeferredRegister<class_1299<?>> ENTITIES = DeferredRegister.create(class_7923.field_41177, "bdd");
    private static final DeferredRegister<class_1761> TABS = DeferredRegister.create(class_7923.field_44687, "bdd");
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(class_7923.field_41178, "bdd");
    private static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(class_7923.field_41175, "bdd");
    private static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create(class_7923.field_41187, "bdd");
    private static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(class_7923.field_41181, "bdd");
    private static final DeferredRegister<class_2396<?>> PARTICLES = DeferredRegister.create(class_7923.field_41180, "bdd");
    private static final DeferredRegister<class_4140<?>> MEMORY_TYPES = DeferredRegister.create(class_7923.field_41129, "bdd");

    /**
     * Needs the mod event bus, or none of the entries is ever registered.
     */
    public static void register(IEventBus pModEventBus) {
        // A register missing from this list still collects its entries but never adds them to the
        // game, so their suppliers go on throwing when read.
        ENTITIES.register(pModEventBus);
        TABS.register(pModEventBus);
        ITEMS.register(pModEventBus);
        BLOCKS.register(pModEventBus);
        MENUS.register(pModEventBus);
        BLOCK_ENTITIES.register(pModEventBus);
        PARTICLES.register(pModEventBus);
        MEMORY_TYPES.register(pModEventBus);
    }

    @Override
    public <T extends class_1297> Supplier<class_1299<T>> registerEntity(String pId, Supplier<class_1299<T>> pEntity) {
        // The factory is not called here; NeoForge calls it while it fills the entity registry, so
        // pEntity may depend on objects that are built later.
        return ENTITIES.register(pId, pEntity);
    }

    @Override
    public <T extends class_1761> Supplier<T> registerTab(String pId, Supplier<T> pTab) {
        return TABS.register(pId, pTab);
    }

    @Override
    public <T extends class_1792> Supplier<T> registerItem(String pId, Supplier<T> pItem) {
        return ITEMS.register(pId, pItem);
    }

    @Override
    public <T extends class_2248> Supplier<T> registerBlock(String pId, Supplier<T> pBlock) {
        return BLOCKS.register(pId, pBlock);
    }

    @Override
    public Supplier<class_3917<?>> registerMenu(String pId, Supplier<class_3917<?>> pMenu) {
        // Both helpers send the dragon inventory menu through this method; a second call with the
        // same id in one register fails instead of replacing the first entry.
        return MENUS.register(pId, pMenu);
    }

    @Override
    public <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String pId, Supplier<class_2591<T>> pBlockEntity) {
        return BLOCK_ENTITIES.register(pId, pBlockEntity);
    }

    @Override
    public <T extends class_2394> Supplier<class_2396<T>> registerParticles(String pId, Supplier<class_2396<T>> pParticleType) {
        return PARTICLES.register(pId, pParticleType);
    }

    @Override
    public <T> Supplier<class_4140<T>> registerMemoryType(String pId) {
        // Registers with no codec.
        return registerMemoryType(pId, Optional.empty());
    }

    @Override
    public <T> Supplier<class_4140<T>> registerMemoryType(String pId, Optional<Codec<T>> pCodec) {
        // A new memory type is built for each id, holding the given codec; with an empty Optional,
        // the memory is not written when the entity is saved.
        return MEMORY_TYPES.register(pId, () -> new class_4140<>(pCodec));
    }
}
