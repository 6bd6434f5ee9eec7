/*
 * Egg block entity constructed with the SPEED_STINGER_BLOCK_ENTITY registry type, which must be
 * registered first. It implements ISmallEgg, so the shared model picks the small egg geometry.
 */
package com.dalrator.bdd.blocks.eggs.entity;

import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.util.interfaces.ISmallEgg;
import com.dalrator.bdd.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SpeedStingerEggEntity extends DragonEggBlockEntity implements ISmallEgg {

    public SpeedStingerEggEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.SPEED_STINGER_BLOCK_ENTITY.get(), pos, blockState);
    }
}
