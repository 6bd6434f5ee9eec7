/*
 * Egg block entity bound to the GRONCKLE_BLOCK_ENTITY registry type, looked up on each
 * construction. As an IMediumEgg it is drawn with the medium geometry by DragonEggEntityModel.
 */
package com.dalrator.bdd.blocks.eggs.entity;

import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.util.interfaces.IMediumEgg;
import com.dalrator.bdd.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GronckleEggEntity extends DragonEggBlockEntity implements IMediumEgg {
    public GronckleEggEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.GRONCKLE_BLOCK_ENTITY.get(), pos, blockState);
    }
}
