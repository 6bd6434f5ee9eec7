// Stand-in for NeoForge: an event about a living entity (net.neoforged.neoforge.event.entity.living.LivingEvent).
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.class_1309;
import net.neoforged.bus.api.Event;

public abstract class LivingEvent extends Event {
    private final class_1309 livingEntity;

    public LivingEvent(class_1309 pEntity) {
        this.livingEntity = pEntity;
    }
}
