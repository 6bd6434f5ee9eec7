// Stand-in for BlueLib: the base of an entity renderer (software.bluelib.loader.renderer.base.BlueRenderer).
package software.bluelib.loader.renderer.base;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bluelib.loader.animatable.entity.BlueEntity;
import software.bluelib.loader.model.BlueModel;
import software.bluelib.loader.renderer.context.IRenderContext;

/**
 * Plain: it keeps its model and layers and draws nothing.
 */
public class BlueRenderer<T extends class_1297 & BlueEntity> extends class_897<T> {
    private final BlueModel<T> model;
    private final List<BlueRenderLayer<T>> layers = new ArrayList<>();

    public BlueRenderer(class_5617.class_5618 pContext, BlueModel<T> pModel) {
        super(pContext);
        this.model = pModel;
    }

    public void addRenderLayer(BlueRenderLayer<T> pLayer) {
        layers.add(pLayer);
    }

    /**
     * getTextureLocation: the model's texture for the entity.
     */
    @Override
    public class_2960 method_3931(T pEntity) {
        return model.getTextureResource(pEntity, this);
    }

    /**
     * Draws the entity again with the context's settings; the stand-in draws nothing.
     */
    public void reRender(IRenderContext<T> pContext) {
    }
}
