/*
 * Egg block entity whose type is read from TERRIBLE_TERROR_BLOCK_ENTITY at construction. As an
 * ISmallEgg it is rendered with the small geometry, like the egg using SPEED_STINGER_BLOCK_ENTITY.
 */
package com.dalrator.bdd.blocks.eggs.entity;

import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.util.interfaces.ISmallEgg;
import com.dalrator.bdd.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TerribleTerrorEggEntity extends DragonEggBlockEntity implements ISmallEgg {

    public TerribleTerrorEggEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.TERRIBLE_TERROR_BLOCK_ENTITY.get(), pos, blockState);
    }
}
