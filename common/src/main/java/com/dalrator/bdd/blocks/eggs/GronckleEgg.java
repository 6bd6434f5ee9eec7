package com.dalrator.bdd.blocks.eggs;

import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;

import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class GronckleEgg extends BaseDragonEgg  {
    public GronckleEgg(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Casts the result from the GRONCKLE entry. A result that is not a BddBaseDragon throws
     * ClassCastException, and null passes through.
     */
    @Override
    public BddBaseDragon getHatchedEntity(class_1937 level) {
        return (BddBaseDragon) EntityRegistry.GRONCKLE.get().method_5883(level);
    }
}
