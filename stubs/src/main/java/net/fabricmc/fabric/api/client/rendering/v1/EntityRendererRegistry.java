// Stand-in for Fabric API: entity renderer factories per entity type (net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.client.renderer.entity.EntityRenderers;

public final class EntityRendererRegistry {

    private EntityRendererRegistry() {
    }

    /**
     * Hands the factory to Minecraft's EntityRenderers; registering a type again replaces it.
     */
    public static <T extends class_1297> void register(class_1299<? extends T> pEntityType, class_5617<T> pFactory) {
        EntityRenderers.register(pEntityType, pFactory);
    }
}
