package com.dalrator.bdd.testsupport;

import net.neoforged.fml.loading.FMLLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Runs this module's tests inside the NeoForge flavour's class loader. FMLLoader.init reads
 * neoforge.mods.toml and sets up the mod's mixins (once per JVM); while a launcher session is open,
 * the thread's context class loader is the game's, and JUnit Jupiter loads the test classes through
 * it, so they see the same mod, bus and Minecraft classes as the mod.
 */
public class FmlLauncherSessionListener implements LauncherSessionListener {
    private ClassLoader previous;

    @Override
    public void launcherSessionOpened(LauncherSession pSession) {
        previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(FMLLoader.init());
    }

    @Override
    public void launcherSessionClosed(LauncherSession pSession) {
        Thread.currentThread().setContextClassLoader(previous);
    }
}
