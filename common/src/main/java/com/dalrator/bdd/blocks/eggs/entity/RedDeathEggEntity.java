/*
 * Egg block entity built with the RED_DEATH_BLOCK_ENTITY registry type. It is the one egg here
 * that implements ILargeEgg, so DragonEggEntityModel renders it with the large geometry.
 */
package com.dalrator.bdd.blocks.eggs.entity;

import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.util.interfaces.ILargeEgg;
import com.dalrator.bdd.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class RedDeathEggEntity extends DragonEggBlockEntity implements ILargeEgg {

    public RedDeathEggEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.RED_DEATH_BLOCK_ENTITY.get(), pos, blockState);
    }
}
