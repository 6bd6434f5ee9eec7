// Stand-in for NeoForge: the event in which mods give their living entity types default attributes (net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent).
package net.neoforged.neoforge.event.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    /** put: the attributes become the type's defaults. */
    public void put(class_1299<? extends class_1309> pType, class_5132 pAttributes) {
        class_5132.putDefaults(pType, pAttributes);
    }
}
