// Stand-in for the Fabric loader: the class loader the game and the mods run in, which passes each class through the mixin transformer (net.fabricmc.loader.impl.launch.knot.KnotClassLoader).
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.List;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Sees the same class path as its parent. The loader itself, the Mixin library, ASM, the JDK and
 * the test framework come from the parent (one copy shared with the launcher); every other class
 * on the class path (Minecraft, Fabric API, the libraries the game uses, the mods, and the loader's
 * in-game part under net.fabricmc.loader.impl.game) is defined here, after the mixin transformer
 * has applied the mixins that target it.
 */
public final class KnotClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    /** Package prefixes loaded by the parent. */
    private static final List<String> PARENT_PACKAGES = List.of(
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.",
        "org.spongepowered.", "org.objectweb.asm.",
        "net.fabricmc.api.", "net.fabricmc.loader.",
        // NeoForge's loading layer, shared with the launcher as in NeoForge.
        "net.neoforged.fml.loading.", "net.neoforged.api.distmarker.",
        "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.surefire."
    );
    /** The loader's in-game part, under a parent package but loaded here. */
    private static final String GAME_PACKAGE = "net.fabricmc.loader.impl.game.";

    private volatile IMixinTransformer transformer;

    KnotClassLoader(ClassLoader pParent) {
        super("knot", pParent);
    }

    /** Set once the Mixin environment has reached its default phase, before any game class loads. */
    void setTransformer(IMixinTransformer pTransformer) {
        this.transformer = pTransformer;
    }

    /** Whether pName is defined here rather than by the parent. */
    static boolean isGameClass(String pName) {
        if (pName.startsWith(GAME_PACKAGE)) {
            return true;
        }
        for (String prefix : PARENT_PACKAGES) {
            if (pName.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** Whether pName (binary name) has been defined here. */
    boolean isClassLoaded(String pName) {
        return findLoadedClass(pName) != null;
    }

    @Override
    protected Class<?> loadClass(String pName, boolean pResolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(pName)) {
            Class<?> loaded = findLoadedClass(pName);
            if (loaded == null) {
                loaded = isGameClass(pName) ? defineGameClass(pName) : null;
                if (loaded == null) {
                    loaded = getParent().loadClass(pName);
                }
            }
            if (pResolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    /** The class read from the class path and transformed, or null when it is not on it. */
    private Class<?> defineGameClass(String pName) {
        URL resource = getParent().getResource(pName.replace('.', '/') + ".class");
        if (resource == null) {
            return null;
        }
        byte[] bytes;
        try (InputStream in = resource.openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException("Reading " + resource, e);
        }
        IMixinTransformer mixins = this.transformer;
        if (mixins == null) {
            throw new IllegalStateException("Game class " + pName + " requested before the mixin transformer was ready");
        }
        bytes = mixins.transformClassBytes(pName, pName, bytes);
        int dot = pName.lastIndexOf('.');
        if (dot > 0) {
            String packageName = pName.substring(0, dot);
            if (getDefinedPackage(packageName) == null) {
                definePackage(packageName, null, null, null, null, null, null, null);
            }
        }
        return defineClass(pName, bytes, 0, bytes.length, new ProtectionDomain(codeSource(resource, pName), null, this, null));
    }

    /** The jar or folder the class file lies in. */
    private static CodeSource codeSource(URL pClassFile, String pName) {
        try {
            URL location;
            if (pClassFile.getProtocol().equals("jar")) {
                location = ((JarURLConnection) pClassFile.openConnection()).getJarFileURL();
            } else {
                String url = pClassFile.toString();
                location = new URL(url.substring(0, url.length() - (pName.replace('.', '/') + ".class").length()));
            }
            return new CodeSource(location, (Certificate[]) null);
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
