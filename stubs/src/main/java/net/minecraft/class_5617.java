// Stand-in for Minecraft 1.21.1: EntityRendererProvider (intermediary class_5617). Makes an entity type's renderer from the renderer context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 pContext);

    /** EntityRendererProvider.Context: what renderers are built with. */
    public class class_5618 {
        private final class_3300 resourceManager;
        private final class_327 font;

        public class_5618(class_3300 pResourceManager, class_327 pFont) {
            this.resourceManager = pResourceManager;
            this.font = pFont;
        }
    }
}
