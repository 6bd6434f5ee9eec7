// Stand-in for BlueLib: a render context that also carries the buffers and render type (software.bluelib.loader.renderer.context.FullRenderContext).
package software.bluelib.loader.renderer.context;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class FullRenderContext<T> implements IRenderContext<T> {
    private final T animatable;
    private final class_4597 bufferSource;
    private class_1921 renderType;
    private class_4588 buffer;
    private int packedLight;
    private int packedOverlay;
    private int color;

    public FullRenderContext(T pAnimatable, class_4597 pBufferSource) {
        this.animatable = pAnimatable;
        this.bufferSource = pBufferSource;
    }

    @Override
    public T animatable() {
        return animatable;
    }

    /**
     * Where buffers for other render types come from.
     */
    public class_4597 bufferSource() {
        return bufferSource;
    }

    public void setRenderType(class_1921 pRenderType) {
        this.renderType = pRenderType;
    }

    public void setBuffer(class_4588 pBuffer) {
        this.buffer = pBuffer;
    }

    public void setPackedLight(int pPackedLight) {
        this.packedLight = pPackedLight;
    }

    public void setPackedOverlay(int pPackedOverlay) {
        this.packedOverlay = pPackedOverlay;
    }

    /**
     * 0xRRGGBB or 0xAARRGGBB.
     */
    public void setColor(int pColor) {
        this.color = pColor;
    }
}
