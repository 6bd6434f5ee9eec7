/*
 * Registers the mod's dragon egg blocks and a gronckle iron block through BddRegistryBuilder. Each
 * is built from a constructor, gets defaultItem, and takes its properties from a vanilla block
 * through ofFullCopy. Each field keeps the Supplier returned by register, so code reads the block
 * through get, as TabRegistry does when it fills its tabs.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.blocks.eggs.DeadlyNadderEgg;
import com.dalrator.bdd.blocks.eggs.GronckleEgg;
import com.dalrator.bdd.blocks.eggs.HideousZipplebackEgg;
import com.dalrator.bdd.blocks.eggs.MonstrousNightmareEgg;
import com.dalrator.bdd.blocks.eggs.NightfuryEgg;
import com.dalrator.bdd.blocks.eggs.SpeedStingerEgg;
import com.dalrator.bdd.blocks.eggs.TerribleTerrorEgg;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;

import java.util.function.Supplier;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public final class BlockRegistry {

    /**
     * Every egg below follows this chain: the egg class's constructor as the factory, then
     * defaultItem, then properties copied in full from the sniffer egg block, then register, whose
     * Supplier is kept in the field.
     */
    public static final Supplier<class_2248> NIGHTFURY_EGG = BddRegistryBuilder.block("nightfury_egg", NightfuryEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    public static final Supplier<class_2248> DEADLY_NADDER_EGG = BddRegistryBuilder.block("deadly_nadder_egg", DeadlyNadderEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    public static final Supplier<class_2248> GRONCKLE_EGG = BddRegistryBuilder.block("gronckle_egg", GronckleEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    public static final Supplier<class_2248> MONSTROUS_NIGHTMARE_EGG = BddRegistryBuilder.block("monstrous_nightmare_egg", MonstrousNightmareEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    public static final Supplier<class_2248> HIDEOUS_ZIPPLEBACK_EGG = BddRegistryBuilder.block("hideous_zippleback_egg", HideousZipplebackEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    public static final Supplier<class_2248> TERRIBLE_TERROR_EGG = BddRegistryBuilder.block("terrible_terror_egg", TerribleTerrorEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    /**
     * Unlike the eggs, this uses the base block constructor with no subclass, and it copies its
     * properties from the iron block instead of the sniffer egg.
     */
    public static final Supplier<class_2248> GRONCKLE_IRON_BLOCK = BddRegistryBuilder.block("gronckle_iron_block", class_2248::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.IRON_BLOCK))
            .register();

    public static final Supplier<class_2248> SPEED_STINGER_EGG = BddRegistryBuilder.block("speed_stinger_egg", SpeedStingerEgg::new)
            .defaultItem()
            .properties(class_4970.class_2251.ofFullCopy(class_2246.SNIFFER_EGG))
            .register();

    /**
     * Empty, but a call still makes the JVM initialize the class, which runs each static
     * registration above in declaration order.
     */
    public static void init() {}
}
