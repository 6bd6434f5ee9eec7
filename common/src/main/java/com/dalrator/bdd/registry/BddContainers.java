/*
 * Registers the dragon inventory menu type under the "bdd" namespace through a deferred register,
 * which only takes effect once register attaches it to the mod event bus.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.inventory.DragonContainer;

import net.minecraft.class_3917;
import net.minecraft.class_7924;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BddContainers {

    public static final DeferredRegister<class_3917<?>> CONTAINER_TYPES =
            DeferredRegister.create(class_7924.MENU, "bdd");

    /**
     * The factory receives the extra buffer data the server sends on open, and the holder resolves
     * only after registration has run.
     */
    public static final DeferredHolder<class_3917<?>, class_3917<DragonContainer>> DRAGON_INV =
            CONTAINER_TYPES.register("dragon_inv", () -> IMenuTypeExtension.create(DragonContainer::new));

    public static void register(IEventBus modEventBus) {
        CONTAINER_TYPES.register(modEventBus);
    }

}
