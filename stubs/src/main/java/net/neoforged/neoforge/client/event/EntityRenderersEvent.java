// Stand-in for NeoForge: the entity renderer events (net.neoforged.neoforge.client.event.EntityRenderersEvent).
package net.neoforged.neoforge.client.event;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    /** The event in which mods register their entity renderers. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        /** registerEntityRenderer: hands the provider to Minecraft's EntityRenderers. */
        public <T extends class_1297> void registerEntityRenderer(class_1299<? extends T> pType, class_5617<T> pProvider) {
            EntityRenderers.register(pType, pProvider);
        }

        /** registerBlockEntityRenderer: hands the provider to Minecraft's BlockEntityRenderers. */
        public <T extends class_2586> void registerBlockEntityRenderer(class_2591<? extends T> pType, class_5614<T> pProvider) {
            class_5616.method_32144(pType, pProvider);
        }
    }
}
