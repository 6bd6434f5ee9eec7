// Stand-in for NeoForge: the biome modifiers of the mods' data, of the built-in types neoforge:add_spawns (net.neoforged.neoforge.common.world.BiomeModifiers).
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_1299;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.fml.loading.FMLLoader;

/**
 * Read from the class path when the server starts, as NeoForge reads them from the mods' data:
 * data/<modid>/neoforge/biome_modifier/*.json. The biome tags they name are read from
 * data/<namespace>/tags/worldgen/biome/ (Minecraft's own, in the stand-in's data, hold the small
 * world's one biome).
 */
public final class BiomeModifiers {
    private BiomeModifiers() {
    }

    /**
     * Applies every neoforge:add_spawns modifier whose biomes (an id, a #tag or a list of them)
     * hold pBiome: its spawners (one or a list) join the biome's spawns under their entity type's
     * category.
     */
    public static void apply(class_6880<class_1959> pBiome) {
        String id = pBiome.method_40230().orElseThrow().method_29177().toString();
        for (FMLLoader.ModInfo mod : FMLLoader.getMods()) {
            for (JsonObject modifier : readFolder("data/" + mod.modId() + "/neoforge/biome_modifier")) {
                if (modifier.get("type").getAsString().equals("neoforge:add_spawns") && biomes(modifier.get("biomes")).contains(id)) {
                    for (JsonElement element : list(modifier.get("spawners"))) {
                        JsonObject spawner = element.getAsJsonObject();
                        class_1299<?> type = class_7923.field_41177.byId(class_2960.parse(spawner.get("type").getAsString()));
                        pBiome.value().getMobSettings().addSpawn(type.getCategory(), new MobSpawnSettings.SpawnerData(type,
                            spawner.get("weight").getAsInt(), spawner.get("minCount").getAsInt(), spawner.get("maxCount").getAsInt()));
                    }
                }
            }
        }
    }

    /** The biome ids pBiomes names, with the members of its tags (each tag's files merged). */
    private static Set<String> biomes(JsonElement pBiomes) {
        Set<String> ids = new HashSet<>();
        for (JsonElement entry : list(pBiomes)) {
            String name = entry.getAsString();
            if (!name.startsWith("#")) {
                ids.add(name);
                continue;
            }
            String[] tag = name.substring(1).split(":", 2);
            try {
                for (URL url : Collections.list(BiomeModifiers.class.getClassLoader().getResources("data/" + tag[0] + "/tags/worldgen/biome/" + tag[1] + ".json"))) {
                    try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        ids.addAll(biomes(JsonParser.parseReader(in).getAsJsonObject().get("values")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not read the biome tag " + name, e);
            }
        }
        return ids;
    }

    /** The .json files in pFolder, in every class path entry (folder or jar) that holds it. */
    private static List<JsonObject> readFolder(String pFolder) {
        List<JsonObject> read = new ArrayList<>();
        try {
            for (URL url : Collections.list(BiomeModifiers.class.getClassLoader().getResources(pFolder))) {
                try (FileSystem jar = url.getProtocol().equals("jar") ? FileSystems.newFileSystem(url.toURI(), Map.of()) : null;
                     Stream<Path> files = Files.list(Path.of(url.toURI()))) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                        read.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read " + pFolder, e);
        }
        return read;
    }

    /** One element or the elements of an array, as the modifiers' codecs take either. */
    private static Iterable<JsonElement> list(JsonElement pElement) {
        return pElement.isJsonArray() ? pElement.getAsJsonArray() : List.of(pElement);
    }
}
