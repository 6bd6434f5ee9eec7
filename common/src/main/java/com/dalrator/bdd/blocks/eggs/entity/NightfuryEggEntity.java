/*
 * Egg block entity using the NIGHTFURY_BLOCK_ENTITY registry type, fetched each time one is
 * constructed. Its IMediumEgg marker makes the shared model load the medium egg geometry.
 */
package com.dalrator.bdd.blocks.eggs.entity;

import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.util.interfaces.IMediumEgg;
import com.dalrator.bdd.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NightfuryEggEntity extends DragonEggBlockEntity implements IMediumEgg {

    public NightfuryEggEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.NIGHTFURY_BLOCK_ENTITY.get(), pos, blockState);
    }
}
