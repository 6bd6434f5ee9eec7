// Stand-in for NeoForge: the event in which mods register their mobs' spawn placements (net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent).
package net.neoforged.neoforge.event.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9168;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    /**
     * register: the placement goes to SpawnPlacements. pOperation says how pPredicate combines
     * with a placement the type already has; a type without one (every type here: the stand-in
     * registers no vanilla placements) takes the placement as given.
     */
    public <T extends class_1308> void register(class_1299<T> pType, class_9168 pPlacement, class_2902.class_2903 pHeightmap, class_1317.SpawnPredicate<T> pPredicate, Operation pOperation) {
        class_1317.method_20637(pType, pPlacement, pHeightmap, pPredicate);
    }

    public enum Operation {
        /** The new predicate replaces the old one. */
        REPLACE,
        /** Either predicate may pass. */
        OR,
        /** Both predicates must pass. */
        AND
    }
}
