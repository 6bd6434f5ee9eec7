// Stand-in for the Fabric loader: one mod's fabric.mod.json, as the loader reads it (net.fabricmc.loader.impl.ModMetadata).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;

/**
 * The fields of fabric.mod.json (schema version 1) the loader acts on: id, version, name, the
 * entrypoint classes per key and the mixin configs with the side each applies to.
 */
public final class ModMetadata {
    public static final String FILE_NAME = "fabric.mod.json";

    private final String id;
    private final String version;
    private final String name;
    private final Map<String, List<String>> entrypoints;
    /** Mixin config file -> "*", "client" or "server". */
    private final Map<String, String> mixinConfigs;

    private ModMetadata(String pId, String pVersion, String pName, Map<String, List<String>> pEntrypoints, Map<String, String> pMixinConfigs) {
        this.id = pId;
        this.version = pVersion;
        this.name = pName;
        this.entrypoints = pEntrypoints;
        this.mixinConfigs = pMixinConfigs;
    }

    /**
     * Every fabric.mod.json that pClassLoader sees, in class path order.
     */
    public static List<ModMetadata> readAll(ClassLoader pClassLoader) {
        List<ModMetadata> mods = new ArrayList<>();
        try {
            Enumeration<URL> files = pClassLoader.getResources(FILE_NAME);
            while (files.hasMoreElements()) {
                URL file = files.nextElement();
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(parse(JsonParser.parseReader(reader).getAsJsonObject(), file));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static ModMetadata parse(JsonObject pJson, URL pFile) {
        if (!pJson.has("id")) {
            throw new IllegalArgumentException(pFile + " has no mod id");
        }
        String id = pJson.get("id").getAsString();
        String version = pJson.has("version") ? pJson.get("version").getAsString() : "";
        String name = pJson.has("name") ? pJson.get("name").getAsString() : id;

        // An entrypoint is a class name, or an object whose "value" is one (the "adapter" is
        // always the default Java one here).
        Map<String, List<String>> entrypoints = new LinkedHashMap<>();
        if (pJson.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> key : pJson.getAsJsonObject("entrypoints").entrySet()) {
                List<String> classes = new ArrayList<>();
                for (JsonElement entry : key.getValue().getAsJsonArray()) {
                    classes.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
                }
                entrypoints.put(key.getKey(), Collections.unmodifiableList(classes));
            }
        }

        // A mixin config is a file name (both sides), or an object with "config" and
        // "environment".
        Map<String, String> mixinConfigs = new LinkedHashMap<>();
        if (pJson.has("mixins")) {
            for (JsonElement entry : pJson.getAsJsonArray("mixins")) {
                if (entry.isJsonObject()) {
                    JsonObject config = entry.getAsJsonObject();
                    mixinConfigs.put(config.get("config").getAsString(), config.has("environment") ? config.get("environment").getAsString() : "*");
                } else {
                    mixinConfigs.put(entry.getAsString(), "*");
                }
            }
        }
        return new ModMetadata(id, version, name, Collections.unmodifiableMap(entrypoints), Collections.unmodifiableMap(mixinConfigs));
    }

    public String getId() {
        return id;
    }

    /** The entrypoint class names under pKey ("main", "client", "fabric-datagen"), possibly none. */
    public List<String> getEntrypoints(String pKey) {
        return entrypoints.getOrDefault(pKey, List.of());
    }

    /** The mixin config files that apply on pSide. */
    public List<String> getMixinConfigs(EnvType pSide) {
        List<String> configs = new ArrayList<>();
        for (Map.Entry<String, String> config : mixinConfigs.entrySet()) {
            String environment = config.getValue();
            if (environment.equals("*") || environment.equalsIgnoreCase(pSide.name())) {
                configs.add(config.getKey());
            }
        }
        return configs;
    }

    @Override
    public String toString() {
        return id + " " + version + " (" + name + ")";
    }
}
