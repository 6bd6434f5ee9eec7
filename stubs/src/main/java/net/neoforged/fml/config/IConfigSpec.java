// Stand-in for NeoForge FML: a config specification a mod registers (net.neoforged.fml.config.IConfigSpec).
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
    /**
     * NeoForge's loading of a config file (its ConfigTracker): the values are read from pFile, where
     * the defaults are first written when absent.
     */
    void load(Path pFile);
}
