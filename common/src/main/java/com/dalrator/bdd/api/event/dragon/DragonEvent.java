/*
 * Common base for dragon events: a LivingEvent tied to the dragon entity, marked IModBusEvent so
 * it goes on the mod bus.
 */
package com.dalrator.bdd.api.event.dragon;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;

import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

import org.jetbrains.annotations.NotNull;

public abstract class DragonEvent extends LivingEvent implements IModBusEvent {

    public DragonEvent(@NotNull BddBaseDragon pDragon){
        super(pDragon);
    }
}
