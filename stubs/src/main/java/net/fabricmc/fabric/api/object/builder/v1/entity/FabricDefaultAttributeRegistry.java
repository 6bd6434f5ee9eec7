// Stand-in for Fabric API: default attributes per living entity type (net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry).
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {

    private FabricDefaultAttributeRegistry() {
    }

    /**
     * Makes the built attributes the type's defaults; registering a type again replaces them.
     */
    public static void register(class_1299<? extends class_1309> pType, class_5132.class_5133 pBuilder) {
        class_5132.putDefaults(pType, pBuilder.build());
    }
}
