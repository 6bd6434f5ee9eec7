// Stand-in for Minecraft 1.21.1: EntityRenderers (net.minecraft.client.renderer.entity.EntityRenderers; readable name, no intermediary-named file uses it), the renderer provider per entity type.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public class EntityRenderers {
    private static final Map<class_1299<?>, class_5617<?>> PROVIDERS = new LinkedHashMap<>();

    /** register: registering a type again replaces its provider. */
    public static synchronized <T extends class_1297> void register(class_1299<? extends T> pType, class_5617<T> pProvider) {
        PROVIDERS.put(pType, pProvider);
    }

    /** The providers registered so far, by type. */
    public static synchronized Map<class_1299<?>, class_5617<?>> providers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(PROVIDERS));
    }
}
