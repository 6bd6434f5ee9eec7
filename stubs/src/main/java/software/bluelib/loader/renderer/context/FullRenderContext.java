// Stand-in for BlueLib: a render context that also carries the buffers and render type (software.bluelib.loader.renderer.context.FullRenderContext).
package software.bluelib.loader.renderer.context;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class FullRenderContext<T> extends BaseRenderContext<T> {
    private final class_4597 bufferSource;
    private class_1921 renderType;
    private class_4588 buffer;

    public FullRenderContext(T pAnimatable, class_4597 pBufferSource) {
        super(pAnimatable);
        this.bufferSource = pBufferSource;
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
}
