// Stand-in for BlueLib: the state handed to a model for one animation frame (software.bluelib.loader.animation.AnimationState).
package software.bluelib.loader.animation;

public class AnimationState<T> {
    private final float partialTick;

    public AnimationState(float pPartialTick) {
        this.partialTick = pPartialTick;
    }

    /**
     * The fraction of a tick between the last tick and this frame, from 0 to 1.
     */
    public float getPartialTick() {
        return partialTick;
    }
}
