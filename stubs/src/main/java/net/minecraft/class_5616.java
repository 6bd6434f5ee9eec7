// Stand-in for Minecraft 1.21.1: BlockEntityRenderers (intermediary class_5616). The renderer providers registered per block entity type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new LinkedHashMap<>();

    /** BlockEntityRenderers.register. */
    public static synchronized <T extends class_2586> void method_32144(class_2591<? extends T> pType, class_5614<T> pProvider) {
        PROVIDERS.put(pType, pProvider);
    }
}
