/*
 * An egg block for the HIDEOUS_ZIPPLEBACK entry. The constructor forwards block settings
 * untouched, and the single override picks which registered entity type hatches.
 */
package com.dalrator.bdd.blocks.eggs;

import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.registry.EntityRegistry;

import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class HideousZipplebackEgg extends BaseDragonEgg {
    public HideousZipplebackEgg(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Makes a dragon from the HIDEOUS_ZIPPLEBACK entry; null passes through.
     */
    @Override
    public BddBaseDragon getHatchedEntity(class_1937 level) {
        // get() runs at each call, so the entry only has to be resolvable by the time this method
        // runs.
        return EntityRegistry.HIDEOUS_ZIPPLEBACK.get().method_5883(level);
    }
}
