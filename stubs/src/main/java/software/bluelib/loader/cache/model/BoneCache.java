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

    public String getName() {
        return name;
    }

    public void setHidden(boolean pHidden) {
        this.hidden = pHidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * In radians.
     */
    public void setRotX(float pRotX) {
        this.rotX = pRotX;
    }

    public float getRotX() {
        return rotX;
    }

    /**
     * In radians.
     */
    public void setRotZ(float pRotZ) {
        this.rotZ = pRotZ;
    }

    public float getRotZ() {
        return rotZ;
    }
}
