package com.dalrator.bdd.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, which BddConfig.bakeServer reads. The default matches BddConfig's.
 */
public class ServerConfig {
    public final ModConfigSpec.BooleanValue enableGoofs;

    public ServerConfig(ModConfigSpec.Builder builder) {
        enableGoofs = builder.define("enableGoofs", true);
    }
}
