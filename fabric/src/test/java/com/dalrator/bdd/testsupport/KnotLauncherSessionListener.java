package com.dalrator.bdd.testsupport;

import net.fabricmc.loader.impl.launch.knot.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Runs this module's tests inside the Fabric flavour's class loader. Knot.init reads
 * fabric.mod.json and sets up the mod's mixins (once per JVM); while a launcher session is open,
 * the thread's context class loader is Knot's, and JUnit Jupiter loads the test classes through it,
 * so they and every mod and Minecraft class they touch come with the mixins applied.
 */
public class KnotLauncherSessionListener implements LauncherSessionListener {
    private ClassLoader previous;

    @Override
    public void launcherSessionOpened(LauncherSession pSession) {
        previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(Knot.init());
    }

    @Override
    public void launcherSessionClosed(LauncherSession pSession) {
        Thread.currentThread().setContextClassLoader(previous);
    }
}
