// Stand-in for NeoForge: the generic screen listing a mod's configs (net.neoforged.neoforge.client.gui.ConfigurationScreen).
package net.neoforged.neoforge.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.neoforged.fml.ModContainer;

/**
 * Adds no widgets, unlike NeoForge's screen, which lists the mod's configs.
 */
public class ConfigurationScreen extends class_437 {
    private final ModContainer mod;
    private final class_437 parent;

    public ConfigurationScreen(ModContainer pMod, class_437 pParent) {
        super(class_2561.method_43469("neoforge.configuration.uititle", pMod.getModInfo().displayName()));
        this.mod = pMod;
        this.parent = pParent;
    }
}
