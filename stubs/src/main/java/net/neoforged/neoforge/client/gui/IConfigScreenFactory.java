// Stand-in for NeoForge: makes a mod's config screen for the mod list (net.neoforged.neoforge.client.gui.IConfigScreenFactory).
package net.neoforged.neoforge.client.gui;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.neoforged.fml.IExtensionPoint;

@FunctionalInterface
public interface IConfigScreenFactory extends IExtensionPoint {
    class_437 createScreen(class_310 pMinecraft, class_437 pModListScreen);
}
