// Stand-in for BlueLib: a render context with light, overlay and color only (software.bluelib.loader.renderer.context.BaseRenderContext).
package software.bluelib.loader.renderer.context;

public class BaseRenderContext<T> implements IRenderContext<T> {
    private final T animatable;
    private int packedLight;
    private int packedOverlay;
    private int color;

    public BaseRenderContext(T pAnimatable) {
        this.animatable = pAnimatable;
    }

    @Override
    public T animatable() {
        return animatable;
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
