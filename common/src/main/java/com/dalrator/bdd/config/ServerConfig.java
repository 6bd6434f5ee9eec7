package com.dalrator.bdd.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, which BddConfig.bakeServer reads. The defaults match BddConfig's.
 */
public class ServerConfig {
    public final ModConfigSpec.BooleanValue enableGoofs;
    public final ModConfigSpec.BooleanValue disableStatGui;

    public ServerConfig(ModConfigSpec.Builder builder) {
        enableGoofs = builder.define("enableGoofs", true);
        disableStatGui = builder.define("disableStatGui", false);
    }
}
