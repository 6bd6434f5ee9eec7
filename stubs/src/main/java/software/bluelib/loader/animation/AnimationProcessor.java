// Stand-in for BlueLib: a model's bones by name (software.bluelib.loader.animation.AnimationProcessor).
package software.bluelib.loader.animation;

import software.bluelib.loader.cache.model.BoneCache;

/**
 * The stand-in loads no model files, so a model here has no bones.
 */
public class AnimationProcessor {
    /**
     * The bone with that name, or null when the model has none.
     */
    public BoneCache getBone(String pName) {
        return null;
    }
}
