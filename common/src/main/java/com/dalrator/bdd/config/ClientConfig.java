package com.dalrator.bdd.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The client config. It defines no values yet: BddConfig.bakeClient reads none.
 */
public class ClientConfig {

    public ClientConfig(ModConfigSpec.Builder builder) {
    }
}
