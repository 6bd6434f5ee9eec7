package com.dalrator.bdd.client;

import com.dalrator.bdd.BddCommon;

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
     * Client start hands off to the shared client registration in BddCommon.
     */
    public static void init() {
        BddCommon.doClientRegistration();
    }

    // ======== RENDERING REGISTRATION ========
    private static final List<BiConsumer<
            /* RegisterEntityRenderers       */ BiConsumer<class_1299<? extends class_1297>, class_5617>,
            /* RegisterBlockEntityRenderers  */ BiConsumer<class_2591<? extends class_2586>, class_5614>>>
            renderers = new ArrayList<>();
    /**
     * Queued callbacks only take effect when registerRenderers runs. A callback added after that
     * call is not applied by it.
     */
    public static void queueRenderer(BiConsumer<
            /* RegisterEntityRenderers       */ BiConsumer<class_1299<? extends class_1297>, class_5617>,
            /* RegisterBlockEntityRenderers  */ BiConsumer<class_2591<? extends class_2586>, class_5614>> r) {
        renderers.add(r);
    }

    /**
     * Replays every queued callback in the order it was queued, and each gets both registrars.
     * Calling this again registers everything again.
     */
    public static void registerRenderers(BiConsumer<class_1299<? extends class_1297>, class_5617> e,
                                         BiConsumer<class_2591<? extends class_2586>, class_5614> b) {
        for (var r : renderers) {
            r.accept(e, b);
        }
    }
}
