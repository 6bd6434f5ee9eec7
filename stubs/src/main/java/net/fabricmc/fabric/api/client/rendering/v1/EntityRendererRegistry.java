// Stand-in for Fabric API: entity renderer factories per entity type (net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

@SuppressWarnings("rawtypes")
public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617> factories = new LinkedHashMap<>();

    private EntityRendererRegistry() {
    }

    /**
     * Registering a type again replaces its factory.
     */
    public static synchronized void register(class_1299<? extends class_1297> pEntityType, class_5617 pFactory) {
        factories.put(pEntityType, pFactory);
    }
}
