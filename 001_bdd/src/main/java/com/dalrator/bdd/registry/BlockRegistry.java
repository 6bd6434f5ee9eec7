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

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Every entry also gets a default block item through defaultItem.
 */
public final class BlockRegistry {

    /**
     * All egg blocks copy the sniffer egg's full properties, so they share its hardness, sound and
     * other behaviour.
     */
    public static final Supplier<Block> NIGHTFURY_EGG = BddRegistryBuilder.block("nightfury_egg", NightfuryEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    public static final Supplier<Block> DEADLY_NADDER_EGG = BddRegistryBuilder.block("deadly_nadder_egg", DeadlyNadderEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    public static final Supplier<Block> GRONCKLE_EGG = BddRegistryBuilder.block("gronckle_egg", GronckleEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    public static final Supplier<Block> MONSTROUS_NIGHTMARE_EGG = BddRegistryBuilder.block("monstrous_nightmare_egg", MonstrousNightmareEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    public static final Supplier<Block> HIDEOUS_ZIPPLEBACK_EGG = BddRegistryBuilder.block("hideous_zippleback_egg", HideousZipplebackEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    public static final Supplier<Block> TERRIBLE_TERROR_EGG = BddRegistryBuilder.block("terrible_terror_egg", TerribleTerrorEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    /**
     * The only non-egg block here; it copies the iron block's properties and uses the plain Block
     * constructor.
     */
    public static final Supplier<Block> GRONCKLE_IRON_BLOCK = BddRegistryBuilder.block("gronckle_iron_block", Block::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK))
            .register();

    public static final Supplier<Block> SPEED_STINGER_EGG = BddRegistryBuilder.block("speed_stinger_egg", SpeedStingerEgg::new)
            .defaultItem()
            .properties(BlockBehaviour.Properties.ofFullCopy(Blocks.SNIFFER_EGG))
            .register();

    /**
     * Empty on purpose: calling it triggers class initialisation, which runs every builder chain
     * above and so registers each block.
     */
    public static void init() {}
}
