/*
 * Builds the mod's three creative tabs (eggs, misc and debug) through BddRegistryBuilder.tab,
 * passing a key string and the mod id. Each tab takes an icon and a displayItems lambda. The
 * lambda adds entries through populator.method_45421, reading the other registries' Suppliers with
 * get.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.registry.builders.BddRegistryBuilder;
import com.dalrator.bdd.registry.builders.tabs.BddTabBuilder;

import java.util.function.Supplier;

import net.minecraft.class_1761;

public class TabRegistry {

    /**
     * Reading EntityRegistry.NIGHTFURY here initializes EntityRegistry if that has not happened
     * yet; useSpawnEgg builds the icon from that Supplier.
     */
    public static final Supplier<class_1761> BDD_EGGS = BddRegistryBuilder.tab("tab.bdd_eggs", "bdd")
            .icon(BddTabBuilder.useSpawnEgg(EntityRegistry.NIGHTFURY))
            .displayItems((parameters, populator) -> {
                // The lambda runs only when it is called, not while the class loads, so each get
                // here waits until then. Entries appear in this order, with the zippleback egg
                // third.
                populator.method_45421(BlockRegistry.NIGHTFURY_EGG.get());
                populator.method_45421(BlockRegistry.DEADLY_NADDER_EGG.get());
                populator.method_45421(BlockRegistry.HIDEOUS_ZIPPLEBACK_EGG.get());
                populator.method_45421(BlockRegistry.GRONCKLE_EGG.get());
                populator.method_45421(BlockRegistry.MONSTROUS_NIGHTMARE_EGG.get());
                populator.method_45421(BlockRegistry.TERRIBLE_TERROR_EGG.get());
                populator.method_45421(BlockRegistry.SPEED_STINGER_EGG.get());
                // The spawn eggs come after the seven egg blocks, and all of them are added by
                // BddTabBuilder.addAllSpawnEggs.
                BddTabBuilder.addAllSpawnEggs(populator);
            })
            .register();

    /**
     * The icon takes the item Supplier directly, whereas the egg tab wraps its entity Supplier
     * with useSpawnEgg.
     */
    public static final Supplier<class_1761> BDD_MISC = BddRegistryBuilder.tab("tab.bdd_misc", "bdd")
            .icon(ItemRegistry.RAW_GRONCKLE_IRON)
            .displayItems((parameters, populator) -> {
                populator.method_45421(ItemRegistry.ROPE.get());
                populator.method_45421(ItemRegistry.RAW_GRONCKLE_IRON.get());
                populator.method_45421(ItemRegistry.GRONCKLE_IRON_NUGGET.get());
                populator.method_45421(ItemRegistry.GRONCKLE_IRON_INGOT.get());
                // A block Supplier is added the same way as an item, so the gronckle iron block
                // appears next to its nugget and ingot.
                populator.method_45421(BlockRegistry.GRONCKLE_IRON_BLOCK.get());
                populator.method_45421(ItemRegistry.PROSTHETIC_TAILFIN.get());
            })
            .register();

    public static final Supplier<class_1761> BDD_DEBUG = BddRegistryBuilder.tab("tab.bdd_debug", "bdd")
            .icon(ItemRegistry.GROW_STICK)
            .displayItems((parameters, populator) -> {
                populator.method_45421(ItemRegistry.GROW_STICK.get());
                populator.method_45421(ItemRegistry.TAME_STICK.get());
                populator.method_45421(ItemRegistry.SLEEP_STICK.get());
                populator.method_45421(ItemRegistry.DISABLE_AI_STICK.get());
                populator.method_45421(ItemRegistry.DERPY_STICK.get());
                populator.method_45421(ItemRegistry.TARGET_STICK.get());
                populator.method_45421(ItemRegistry.CAN_FLY_STICK.get());
                populator.method_45421(ItemRegistry.DAN_STICK.get());
            })
            .register();

    /**
     * Empty; a call initializes the class and builds all three tabs above.
     */
    public static void init() {
    }
}
