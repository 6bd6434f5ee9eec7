// Stand-in for NeoForge FML: a config specification a mod registers (net.neoforged.fml.config.IConfigSpec).
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
    /**
     * NeoForge's loading of a config file (ConfigTracker with NightConfig, which is not served):
     * the values are read from pFile, which is first written with the defaults when absent.
     */
    void load(Path pFile);
}
