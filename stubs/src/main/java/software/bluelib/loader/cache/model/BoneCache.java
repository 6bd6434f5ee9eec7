// Stand-in for BlueLib: one bone of a loaded model (software.bluelib.loader.cache.model.BoneCache).
package software.bluelib.loader.cache.model;

public class BoneCache {
    private final String name;
    private boolean hidden;
    private float rotX;
    private float rotZ;

    public BoneCache(String pName) {
        this.name = pName;
    }

    public void setHidden(boolean pHidden) {
        this.hidden = pHidden;
    }

    /**
     * In radians.
     */
    public void setRotX(float pRotX) {
        this.rotX = pRotX;
    }

    /**
     * In radians.
     */
    public void setRotZ(float pRotZ) {
        this.rotZ = pRotZ;
    }
}
