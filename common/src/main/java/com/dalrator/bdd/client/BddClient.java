/*
 * Collects client renderer registrations and replays them once the platform hands over its entity
 * and block-entity renderer sinks. A static block queues the mod's own dragon and projectile
 * renderers when the class loads. queueRenderer appends further callbacks, and registerRenderers
 * runs every queued callback in insertion order against both sinks. A callback only takes part if
 * it is queued before registerRenderers runs.
 */
package com.dalrator.bdd.client;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.render.BddDragonRender;
import com.dalrator.bdd.client.render.particle.BddProjectileRenderer;
import com.dalrator.bdd.client.render.particle.ZippleBackAOECloudRenderer;
import com.dalrator.bdd.registry.EntityRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_5617;

public class BddClient {
    /**
     * Calling this also initialises the class, so the static block has queued the built-in
     * renderers by then.
     */
    public static void init() {
        BddCommon.doClientRegistration();
    }

    // ======== RENDERING REGISTRATION ========
    private static final List<BiConsumer<
            /* RegisterEntityRenderers       */ BiConsumer<class_1299<? extends class_1297>, class_5617>,
            /* RegisterBlockEntityRenderers  */ BiConsumer<class_2591<? extends class_2586>, class_5614>>>
            renderers = new ArrayList<>();

    static {
        // Entity types are fetched with get() inside the lambda, so the registry is read only when
        // registerRenderers runs, not at class load. Each dragon gets a BddDragonRender with its
        // own pair of float settings, the three shots use BddProjectileRenderer and the gas cloud
        // uses ZippleBackAOECloudRenderer. The block-entity sink b is unused here.
        queueRenderer((e, b) -> {
            e.accept(EntityRegistry.NIGHTFURY.get(), context -> new BddDragonRender<>(context, 1.32f, 0.38f));
            e.accept(EntityRegistry.DEADLY_NADDER.get(), context -> new BddDragonRender<>(context, 1.1f, 0.58f));
            e.accept(EntityRegistry.GRONCKLE.get(), context -> new BddDragonRender<>(context, 1.2f, 0.58f));
            e.accept(EntityRegistry.TERRIBLE_TERROR.get(), context -> new BddDragonRender<>(context, 1.0f, 0.5f));
            e.accept(EntityRegistry.MONSTROUS_NIGHTMARE.get(), context -> new BddDragonRender<>(context, 1.4f, 0.58f));
            e.accept(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), context -> new BddDragonRender<>(context, 1.4f, 0.58f));
            e.accept(EntityRegistry.SPEED_STINGER.get(), context -> new BddDragonRender<>(context, 0.9f, 0.58f));
            e.accept(EntityRegistry.FIRE_BOLT.get(), BddProjectileRenderer::new);
            e.accept(EntityRegistry.PLASMA_BLAST.get(), BddProjectileRenderer::new);
            e.accept(EntityRegistry.ZIPPLEBACK_GAS.get(), BddProjectileRenderer::new);
            e.accept(EntityRegistry.ZIPPLEBACK_AOE.get(), ZippleBackAOECloudRenderer::new);
        });
    }

    public static void queueRenderer(BiConsumer<
            /* RegisterEntityRenderers       */ BiConsumer<class_1299<? extends class_1297>, class_5617>,
            /* RegisterBlockEntityRenderers  */ BiConsumer<class_2591<? extends class_2586>, class_5614>> r) {
        renderers.add(r);
    }

    public static void registerRenderers(BiConsumer<class_1299<? extends class_1297>, class_5617> e,
                                         BiConsumer<class_2591<? extends class_2586>, class_5614> b) {
        // The list is never cleared, so a second call hands every renderer to the sinks again.
        for (var r : renderers) {
            r.accept(e, b);
        }
    }
}
