// Stand-in for BlueLib: what a render layer is drawing (software.bluelib.loader.renderer.context.IRenderContext).
package software.bluelib.loader.renderer.context;

public interface IRenderContext<T> {
    /**
     * The entity being drawn.
     */
    T animatable();
}
