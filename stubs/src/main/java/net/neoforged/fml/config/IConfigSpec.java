// Stand-in for NeoForge FML: a config specification a mod registers (net.neoforged.fml.config.IConfigSpec).
package net.neoforged.fml.config;

public interface IConfigSpec {
}
