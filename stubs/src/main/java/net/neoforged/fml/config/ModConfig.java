// Stand-in for NeoForge FML: one config a mod registered, with its type and file (net.neoforged.fml.config.ModConfig).
package net.neoforged.fml.config;

import net.neoforged.fml.ModContainer;

public final class ModConfig {
    private final Type type;
    private final IConfigSpec spec;
    private final ModContainer container;
    private final String fileName;

    public ModConfig(Type pType, IConfigSpec pSpec, ModContainer pContainer, String pFileName) {
        this.type = pType;
        this.spec = pSpec;
        this.container = pContainer;
        this.fileName = pFileName;
    }

    public Type getType() {
        return type;
    }

    public IConfigSpec getSpec() {
        return spec;
    }

    /** The file under the game folder's config/. */
    public String getFileName() {
        return fileName;
    }

    public enum Type {
        /** Both sides, loaded at start. */
        COMMON,
        /** The client only. */
        CLIENT,
        /** Per world, synced from the server. */
        SERVER,
        /** Both sides, read before the mods are constructed. */
        STARTUP;

        public String extension() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
