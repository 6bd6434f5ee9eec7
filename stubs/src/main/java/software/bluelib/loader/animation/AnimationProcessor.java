// Stand-in for BlueLib: a model's bones by name (software.bluelib.loader.animation.AnimationProcessor).
package software.bluelib.loader.animation;

import java.util.HashMap;
import java.util.Map;

import software.bluelib.loader.cache.model.BoneCache;

/**
 * The stand-in loads no model files, so it holds only the bones registered with registerBone.
 */
public class AnimationProcessor {
    private final Map<String, BoneCache> bones = new HashMap<>();

    /**
     * A bone registered again under the same name replaces the earlier one.
     */
    public void registerBone(BoneCache pBone) {
        bones.put(pBone.getName(), pBone);
    }

    /**
     * The bone with that name, or null when the model has none.
     */
    public BoneCache getBone(String pName) {
        return bones.get(pName);
    }
}
