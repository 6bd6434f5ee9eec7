// Stand-in for NeoForge FML: marks an extension a mod offers through its container (net.neoforged.fml.IExtensionPoint).
package net.neoforged.fml;

public interface IExtensionPoint {
}
