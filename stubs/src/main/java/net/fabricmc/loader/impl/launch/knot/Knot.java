// Stand-in for the Fabric loader: the launcher, which reads the mods, sets up Mixin and starts the game in the Knot class loader (net.fabricmc.loader.impl.launch.knot.Knot).
package net.fabricmc.loader.impl.launch.knot;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.ModMetadata;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

/**
 * The loader's part of a start and no more: every fabric.mod.json on the class path is read, their
 * mixin configs for this side are handed to Mixin, and the game (Minecraft, Fabric API and the
 * mods) then runs in one KnotClassLoader, whose classes pass through the mixin transformer.
 * Nothing game-side is touched from here: GameStart, loaded by the Knot class loader, calls the
 * entrypoints and runs the server.
 *
 * <p>Usage: {@code Knot [--ticks <n>] [--datagen <output folder>]}. The side comes from the
 * system property fabric.side ("client", the default, or "server").
 */
public final class Knot {
    /** The in-game part of the loader, loaded by the Knot class loader. */
    private static final String GAME_START = "net.fabricmc.loader.impl.game.GameStart";

    private static KnotClassLoader classLoader;
    private static List<ModMetadata> mods = List.of();

    private Knot() {
    }

    public static void main(String[] pArgs) throws Throwable {
        int ticks = 20;
        Path datagenOutput = null;
        for (int i = 0; i < pArgs.length; i++) {
            switch (pArgs[i]) {
                case "--ticks" -> ticks = Integer.parseInt(argument(pArgs, ++i, "--ticks"));
                case "--datagen" -> datagenOutput = Path.of(argument(pArgs, ++i, "--datagen"));
                default -> throw new IllegalArgumentException("Unknown argument " + pArgs[i] + "; usage: Knot [--ticks <n>] [--datagen <output folder>]");
            }
        }
        // The mod's data generators write under the game folder.
        if (datagenOutput != null) {
            FabricLoader.getInstance().setGameDir(datagenOutput);
        }

        run(init(), GAME_START, ticks, datagenOutput != null);
    }

    /**
     * Calls the static run(int, boolean) of pClassName as pLoader loads it, with pLoader as the
     * thread's context class loader; what run throws is thrown on. FMLLoader starts NeoForge so too.
     */
    public static void run(ClassLoader pLoader, String pClassName, int pTicks, boolean pDatagen) throws Throwable {
        Thread.currentThread().setContextClassLoader(pLoader);
        Method run = Class.forName(pClassName, true, pLoader).getMethod("run", int.class, boolean.class);
        try {
            run.invoke(null, pTicks, pDatagen);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The value of pOption at pIndex of the command line. */
    public static String argument(String[] pArgs, int pIndex, String pOption) {
        if (pIndex >= pArgs.length) {
            throw new IllegalArgumentException(pOption + " needs a value");
        }
        return pArgs[pIndex];
    }

    /**
     * Reads the mods and bootstraps Mixin with their configs for the side
     * FabricLoader.getEnvironmentType() names, the first time it is called in this JVM; returns
     * the class loader the game runs in. A caller that runs game code sets it as the thread's
     * context class loader (ServiceLoader and test frameworks look classes up through it).
     */
    public static synchronized KnotClassLoader init() {
        if (classLoader != null) {
            return classLoader;
        }
        EnvType side = FabricLoader.getInstance().getEnvironmentType();
        ClassLoader parent = Knot.class.getClassLoader();
        KnotClassLoader loader = new KnotClassLoader(parent);
        // Set first: Mixin's service looks classes up through it while it bootstraps.
        classLoader = loader;
        try {
            mods = List.copyOf(ModMetadata.readAll(parent));
            MixinBootstrap.init();
            for (ModMetadata mod : mods) {
                for (String config : mod.getMixinConfigs(side)) {
                    Mixins.addConfiguration(config);
                }
            }
            MixinEnvironment.getDefaultEnvironment().setSide(side == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
            // As the real loader does: Mixin's phases are only advanced from inside Mixin, so
            // through reflection.
            gotoPhase(MixinEnvironment.Phase.INIT);
            gotoPhase(MixinEnvironment.Phase.DEFAULT);
            loader.setTransformer(((MixinServiceKnot) MixinService.getService()).createTransformer());
        } catch (RuntimeException | Error e) {
            classLoader = null;
            throw e;
        }
        return loader;
    }

    private static void gotoPhase(MixinEnvironment.Phase pPhase) {
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, pPhase);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not move Mixin to phase " + pPhase, e);
        }
    }

    /** The class loader the game runs in, or null before init. */
    public static synchronized KnotClassLoader getClassLoader() {
        return classLoader;
    }

    /** The mods init read, in class path order. */
    public static synchronized List<ModMetadata> getMods() {
        return mods;
    }
}
