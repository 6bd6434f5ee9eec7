// Stand-in for Minecraft 1.21.1: RenderType (intermediary class_1921). A named render state: vertex format, mode, buffer size and shards.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps a render type's settings but has no set-up, clear or draw step, unlike Minecraft's
 * RenderType, and a composite state holds only four shards, each null until set, where Minecraft's
 * builder starts every shard at a default such as no texture or no transparency. The entity type
 * made per texture here sets just the texture shard and the outline flag, whereas Minecraft's
 * entity render types also set shader, lightmap and overlay shards.
 */
public abstract class class_1921 extends class_4668 {
    /** One entity render type per texture, made on first use. */
    private static final Map<class_2960, class_1921> ENTITY_TYPES = new ConcurrentHashMap<>();

    private final class_293 format;
    private final class_293.class_5596 mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;

    protected class_1921(String pName, class_293 pFormat, class_293.class_5596 pMode, int pBufferSize, boolean pAffectsCrumbling, boolean pSortOnUpload) {
        super(pName);
        this.format = pFormat;
        this.mode = pMode;
        this.bufferSize = pBufferSize;
        this.affectsCrumbling = pAffectsCrumbling;
        this.sortOnUpload = pSortOnUpload;
    }

    /** The render type for an entity drawn with pTexture. */
    public static class_1921 method_23576(class_2960 pTexture) {
        return ENTITY_TYPES.computeIfAbsent(pTexture, texture -> method_24049(
                "entity", class_290.field_1580, class_293.class_5596.field_27382, 1536, true, false,
                class_4688.method_23598().method_34577(new class_4668.class_4683(texture, false, false)).method_23617(true)));
    }

    /** RenderType.create. */
    public static class_4687 method_24049(String pName, class_293 pFormat, class_293.class_5596 pMode, int pBufferSize, boolean pAffectsCrumbling, boolean pSortOnUpload, class_4688 pState) {
        return new class_4687(pName, pFormat, pMode, pBufferSize, pAffectsCrumbling, pSortOnUpload, pState);
    }

    /** RenderType.CompositeRenderType: a render type made of a CompositeState. */
    public static final class class_4687 extends class_1921 {
        private final class_4688 state;

        private class_4687(String pName, class_293 pFormat, class_293.class_5596 pMode, int pBufferSize, boolean pAffectsCrumbling, boolean pSortOnUpload, class_4688 pState) {
            super(pName, pFormat, pMode, pBufferSize, pAffectsCrumbling, pSortOnUpload);
            this.state = pState;
        }

        @Override
        public String toString() {
            return "RenderType[" + this.name + ":" + this.state + "]";
        }
    }

    /** RenderType.CompositeState: the shards of a render type; null where none was set. */
    public static final class class_4688 {
        private final class_4668.class_4683 textureState;
        private final class_4668 shaderState;
        private final class_4668 transparencyState;
        private final class_4668 writeMaskState;
        private final boolean outline;

        private class_4688(class_4689 pBuilder, boolean pOutline) {
            this.textureState = pBuilder.textureState;
            this.shaderState = pBuilder.shaderState;
            this.transparencyState = pBuilder.transparencyState;
            this.writeMaskState = pBuilder.writeMaskState;
            this.outline = pOutline;
        }

        /** CompositeState.builder. */
        public static class_4689 method_23598() {
            return new class_4689();
        }

        @Override
        public String toString() {
            return "CompositeState[" + this.textureState + ", " + this.shaderState + ", " + this.transparencyState + ", " + this.writeMaskState + ", outline=" + this.outline + "]";
        }

        /** RenderType.CompositeState.CompositeStateBuilder */
        public static class class_4689 {
            private class_4668.class_4683 textureState;
            private class_4668 shaderState;
            private class_4668 transparencyState;
            private class_4668 writeMaskState;

            /** setTextureState. */
            public class_4689 method_34577(class_4668.class_4683 pTextureState) {
                this.textureState = pTextureState;
                return this;
            }

            /** setShaderState. */
            public class_4689 method_34578(class_4668 pShaderState) {
                this.shaderState = pShaderState;
                return this;
            }

            /** setTransparencyState. */
            public class_4689 method_23615(class_4668 pTransparencyState) {
                this.transparencyState = pTransparencyState;
                return this;
            }

            /** setWriteMaskState. */
            public class_4689 method_23616(class_4668 pWriteMaskState) {
                this.writeMaskState = pWriteMaskState;
                return this;
            }

            /** createCompositeState: pOutline says whether the type also draws in the outline pass. */
            public class_4688 method_23617(boolean pOutline) {
                return new class_4688(this, pOutline);
            }
        }
    }
}
