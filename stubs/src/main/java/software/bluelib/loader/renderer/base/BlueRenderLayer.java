// Stand-in for BlueLib: the base of an extra render pass over an entity (software.bluelib.loader.renderer.base.BlueRenderLayer).
package software.bluelib.loader.renderer.base;

import net.minecraft.class_1297;

import software.bluelib.loader.animatable.entity.BlueEntity;
import software.bluelib.loader.renderer.context.IRenderContext;

public class BlueRenderLayer<T extends class_1297 & BlueEntity> {
    private final BlueRenderer<T> renderer;

    public BlueRenderLayer(BlueRenderer<T> pRenderer) {
        this.renderer = pRenderer;
    }

    public BlueRenderer<T> getRenderer() {
        return renderer;
    }

    /**
     * Called for the entity after the renderer's own pass; the base draws nothing.
     */
    public void render(IRenderContext<T> pContext) {
    }
}
