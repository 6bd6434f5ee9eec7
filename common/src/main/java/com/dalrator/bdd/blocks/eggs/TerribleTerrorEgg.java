/*
 * An egg block bound to the TERRIBLE_TERROR entry. Besides the parent's handling of block
 * settings, it carries the ISmallEgg type, which other code can test with instanceof.
 */
package com.dalrator.bdd.blocks.eggs;

import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.util.interfaces.ISmallEgg;
import com.dalrator.bdd.registry.EntityRegistry;

import net.minecraft.class_1937;
import net.minecraft.class_4970;

/**
 * Unlike the plain egg blocks, this one also implements ISmallEgg.
 */
public class TerribleTerrorEgg extends BaseDragonEgg implements ISmallEgg {
    public TerribleTerrorEgg(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Null passes through.
     */
    @Override
    public BddBaseDragon getHatchedEntity(class_1937 level) {
        // Nothing here overrides an ISmallEgg member, so that type changes no hatching logic in
        // this class.
        return EntityRegistry.TERRIBLE_TERROR.get().method_5883(level);
    }
}
