// Stand-in for NeoForge FML: the launcher, which finds the mods, sets up Mixin and starts the game (net.neoforged.fml.loading.FMLLoader).
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.knot.Knot;
import net.neoforged.api.distmarker.Dist;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixins;

/**
 * The loader's part of a start and no more: every META-INF/neoforge.mods.toml on the class path is
 * read, the mod's classes are scanned for @Mod and @EventBusSubscriber (without loading them), the
 * mods' mixin configs are handed to Mixin, and the game then runs in a class loader whose classes
 * pass through the mixin transformer (the Fabric stand-in's Knot class loader and Mixin service,
 * which this package shares as FML's loading layer is shared in NeoForge). Nothing game-side is
 * touched from here: net.neoforged.fml.ModLoader, loaded by that class loader, constructs the mods.
 *
 * <p>Usage: {@code FMLLoader [--ticks <n>] [--datagen <output folder>]}. The side comes from the
 * system property fml.dist ("client", the default, or "server").
 */
public final class FMLLoader {
    public static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    /** The in-game part of the loader. */
    private static final String MOD_LOADER = "net.neoforged.fml.ModLoader";
    private static final String MOD = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";

    private static ClassLoader classLoader;
    private static List<ModInfo> mods = List.of();
    private static volatile Path gamePath = Path.of("").toAbsolutePath();

    private FMLLoader() {
    }

    /** One mod of a neoforge.mods.toml, with its mixin configs and the classes that carry @Mod or @EventBusSubscriber. */
    public record ModInfo(String modId, String version, String displayName, List<String> mixinConfigs, List<String> annotatedClasses) {
        @Override
        public String toString() {
            return modId + " " + version + " (" + displayName + ")";
        }
    }

    public static void main(String[] pArgs) throws Throwable {
        int ticks = 20;
        boolean datagen = false;
        for (int i = 0; i < pArgs.length; i++) {
            switch (pArgs[i]) {
                case "--ticks" -> ticks = Integer.parseInt(Knot.argument(pArgs, ++i, "--ticks"));
                case "--datagen" -> {
                    gamePath = Path.of(Knot.argument(pArgs, ++i, "--datagen")).toAbsolutePath();
                    datagen = true;
                }
                default -> throw new IllegalArgumentException("Unknown argument " + pArgs[i] + "; usage: FMLLoader [--ticks <n>] [--datagen <output folder>]");
            }
        }
        Knot.run(init(), MOD_LOADER, ticks, datagen);
    }

    /**
     * Reads the mods and sets up Mixin with their configs for FMLEnvironment.dist, the first time
     * it is called in this JVM; returns the class loader the game runs in.
     */
    public static synchronized ClassLoader init() {
        if (classLoader != null) {
            return classLoader;
        }
        ClassLoader parent = FMLLoader.class.getClassLoader();
        mods = List.copyOf(readMods(parent));
        FabricLoader.getInstance().setEnvironmentType(FMLEnvironment.dist == Dist.CLIENT ? EnvType.CLIENT : EnvType.SERVER);
        ClassLoader loader = Knot.init();
        // Mixin selects configs added before it transforms its first class.
        for (ModInfo mod : mods) {
            for (String config : mod.mixinConfigs()) {
                Mixins.addConfiguration(config);
            }
        }
        classLoader = loader;
        return loader;
    }

    /** The mods init read, in class path order. */
    public static synchronized List<ModInfo> getMods() {
        return mods;
    }

    /** The folder the game runs in: the working folder, or the datagen output folder. */
    public static Path getGamePath() {
        return gamePath;
    }

    private static List<ModInfo> readMods(ClassLoader pLoader) {
        List<ModInfo> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(pLoader.getResources(MODS_TOML))) {
                List<String> classes = scan(url);
                for (Map<String, String> mod : readToml(url, "mods")) {
                    List<String> configs = readToml(url, "mixins").stream().map(mixin -> mixin.get("config")).toList();
                    found.add(new ModInfo(mod.get("modId"), mod.get("version"), mod.get("displayName"), configs, classes));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** The string keys of every [[pTable]] entry; the rest of TOML is not needed here. */
    private static List<Map<String, String>> readToml(URL pUrl, String pTable) throws IOException {
        List<Map<String, String>> entries = new ArrayList<>();
        String table = "";
        try (BufferedReader in = new BufferedReader(new InputStreamReader(pUrl.openStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.strip();
                if (line.startsWith("[")) {
                    table = line.replaceAll("[\\[\\]\\s]", "");
                    if (table.equals(pTable)) {
                        entries.add(new java.util.HashMap<>());
                    }
                } else if (table.equals(pTable) && line.matches("\\w+\\s*=\\s*\".*\".*")) {
                    int equals = line.indexOf('=');
                    String value = line.substring(equals + 1).strip();
                    entries.get(entries.size() - 1).put(line.substring(0, equals).strip(), value.substring(1, value.indexOf('"', 1)));
                }
            }
        }
        return entries;
    }

    /** The classes beside the toml (same folder or jar) that carry @Mod or @EventBusSubscriber. */
    private static List<String> scan(URL pToml) throws IOException {
        URI uri;
        try {
            uri = pToml.toURI();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (uri.getScheme().equals("jar")) {
            try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                return scanRoot(jar.getPath("/"));
            }
        }
        return scanRoot(Path.of(uri).getParent().getParent());
    }

    private static List<String> scanRoot(Path pRoot) throws IOException {
        List<String> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(pRoot)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    ClassReader reader = new ClassReader(in);
                    boolean[] hit = {false};
                    reader.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String pDescriptor, boolean pVisible) {
                            hit[0] |= pDescriptor.equals(MOD) || pDescriptor.equals(SUBSCRIBER);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                    if (hit[0]) {
                        annotated.add(reader.getClassName().replace('/', '.'));
                    }
                }
            }
        }
        return annotated;
    }
}
