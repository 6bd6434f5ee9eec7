package com.dalrator.bdd.client;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.render.BddDragonRender;
import com.dalrator.bdd.client.render.particle.BddProjectileRenderer;
import com.dalrator.bdd.client.render.particle.ZippleBackAOECloudRenderer;
import com.dalrator.bdd.registry.EntityRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only setup for entity renderers.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientInitNeo {

    private ClientInitNeo() {
    }

    /**
     * Client registration runs at once on attach. The renderer listener fires later, when the bus
     * posts RegisterRenderers.
     */
    public static void attach(IEventBus bus) {
        BddCommon.doClientRegistration();
        // Each entity type spawned on the client needs a renderer registered here.
        bus.addListener(EntityRenderersEvent.RegisterRenderers.class, event -> {
            // The two floats are per-species arguments passed to BddDragonRender.
            // HIDEOUS_ZIPPLEBACK and MONSTROUS_NIGHTMARE use the same pair.
            event.registerEntityRenderer(EntityRegistry.NIGHTFURY.get(), context -> new BddDragonRender<>(context, 1.32f, 0.38f));
            event.registerEntityRenderer(EntityRegistry.DEADLY_NADDER.get(), context -> new BddDragonRender<>(context, 1.1f, 0.58f));
            event.registerEntityRenderer(EntityRegistry.GRONCKLE.get(), context -> new BddDragonRender<>(context, 1.2f, 0.58f));
            event.registerEntityRenderer(EntityRegistry.TERRIBLE_TERROR.get(), context -> new BddDragonRender<>(context, 1.0f, 0.5f));
            event.registerEntityRenderer(EntityRegistry.MONSTROUS_NIGHTMARE.get(), context -> new BddDragonRender<>(context, 1.4f, 0.58f));
            event.registerEntityRenderer(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), context -> new BddDragonRender<>(context, 1.4f, 0.58f));
            event.registerEntityRenderer(EntityRegistry.SPEED_STINGER.get(), context -> new BddDragonRender<>(context, 0.9f, 0.58f));
            // All three projectile types share one renderer. The gas cloud gets its own below.
            event.registerEntityRenderer(EntityRegistry.FIRE_BOLT.get(), BddProjectileRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PLASMA_BLAST.get(), BddProjectileRenderer::new);
            event.registerEntityRenderer(EntityRegistry.ZIPPLEBACK_GAS.get(), BddProjectileRenderer::new);
            event.registerEntityRenderer(EntityRegistry.ZIPPLEBACK_AOE.get(), ZippleBackAOECloudRenderer::new);
        });
    }
}
