// Stand-in for Minecraft 1.21.1: RenderStateShard (intermediary class_4668). A named piece of render state.
package net.minecraft;

public abstract class class_4668 {
    /** A shader state, as the project's glow render type reads it. */
    public static final class_4668 field_29414 = new Named("shader");
    /** A transparency state, as the project's glow render type reads it. */
    public static final class_4668 field_21370 = new Named("transparency");
    /** A write-mask state, as the project's glow render type reads it. */
    public static final class_4668 field_21350 = new Named("write_mask");

    protected final String name;

    protected class_4668(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** A shard that is nothing but its name. */
    private static final class Named extends class_4668 {
        Named(String pName) {
            super(pName);
        }
    }

    /** RenderStateShard.TextureStateShard */
    public static class class_4683 extends class_4668 {
        private final class_2960 texture;
        private final boolean blur;
        private final boolean mipmap;

        public class_4683(class_2960 pTexture, boolean pBlur, boolean pMipmap) {
            super("texture");
            this.texture = pTexture;
            this.blur = pBlur;
            this.mipmap = pMipmap;
        }

        @Override
        public String toString() {
            return this.name + "[" + this.texture + "(blur=" + this.blur + ", mipmap=" + this.mipmap + ")]";
        }
    }
}
