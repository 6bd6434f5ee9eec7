/*
 * Client-side setup hook with a private constructor. Its static attach method runs the common
 * client registration, then subscribes the given bus to renderer registration.
 */
package com.dalrator.bdd.client;

import com.dalrator.bdd.BddCommon;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@OnlyIn(Dist.CLIENT)
public final class ClientInitNeo {

    private ClientInitNeo() {
    }

    public static void attach(IEventBus bus) {
        // Runs at once on attach, before the listener below exists or any renderer event can reach
        // it.
        BddCommon.doClientRegistration();
        // The renderers BddClient queues, registered when the bus posts RegisterRenderers.
        bus.addListener(EntityRenderersEvent.RegisterRenderers.class, event -> BddClient.registerRenderers(event::registerEntityRenderer, event::registerBlockEntityRenderer));
    }
}
