// Stand-in for Minecraft 1.21.1: Minecraft (intermediary class_310). The client singleton: its player, level, options, font, HUD, open screen, task queue and language.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Stream;

public class class_310 {
    /** The one client, set by the constructor. */
    private static class_310 instance;

    /** level: the world the client shows, null while none is loaded. */
    public class_638 field_1687;
    /** options. */
    public final class_315 field_1690;
    /** crosshairPickEntity: the entity under the crosshair, or null. */
    public class_1297 field_1692;
    /** player: the local player, null while no world is loaded. */
    public class_746 field_1724;
    /** font. */
    public final class_327 field_1772;
    /** The HUD. */
    public final class_329 gui;
    /** The open screen, or null when the game view has the input. */
    public class_437 screen;

    private final class_3300 resourceManager;
    /** Size of the window in GUI pixels, as screens are laid out. */
    private final int guiScaledWidth;
    private final int guiScaledHeight;
    /** The thread the client runs on; tasks from other threads wait in pendingTasks. */
    private final Thread gameThread;
    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    /** The en_us texts by translation key, from every assets/<namespace>/lang/en_us.json on the class path. */
    private final Map<String, String> language = new HashMap<>();

    /**
     * Creates the client on the calling thread, which becomes its game thread. The font is
     * Minecraft's default advance of 6 pixels per glyph (5 wide plus 1 spacing).
     */
    public class_310(class_3300 pResourceManager, int pGuiScaledWidth, int pGuiScaledHeight) {
        this.resourceManager = pResourceManager;
        this.guiScaledWidth = pGuiScaledWidth;
        this.guiScaledHeight = pGuiScaledHeight;
        this.gameThread = Thread.currentThread();
        this.field_1690 = new class_315();
        this.field_1772 = new class_327(6);
        this.gui = new class_329(this);
        this.loadLanguage();
        instance = this;
    }

    /** ClientLanguage.loadFrom for en_us: the lang file of each namespace in each class path root. */
    private void loadLanguage() {
        try {
            for (URI assets : Collections.list(class_310.class.getClassLoader().getResources("assets")).stream().map(url -> URI.create(url.toString())).toList()) {
                try (FileSystem jar = "jar".equals(assets.getScheme()) ? FileSystems.newFileSystem(assets, Map.of()) : null;
                     Stream<Path> namespaces = Files.list(Path.of(assets))) {
                    for (Path file : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(entry -> this.language.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the language files", e);
        }
    }

    /** The text of pKey in the loaded language (Language.getOrDefault), or pKey when no language file has it. */
    public String translate(String pKey) {
        return this.language.getOrDefault(pKey, pKey);
    }

    /** Minecraft.getInstance. */
    public static class_310 method_1551() {
        return instance;
    }

    /** Minecraft.getResourceManager. */
    public class_3300 method_1478() {
        return this.resourceManager;
    }

    /**
     * Minecraft.setScreen: makes pScreen the open screen and lays it out for the window; null
     * closes the open screen.
     */
    public void method_1507(class_437 pScreen) {
        this.screen = pScreen;
        if (pScreen != null) {
            pScreen.init(this, this.guiScaledWidth, this.guiScaledHeight);
        }
    }

    /**
     * Runs pTask now when called on the game thread, otherwise queues it for the next
     * runAllTasks on the game thread.
     */
    public void execute(Runnable pTask) {
        if (Thread.currentThread() == this.gameThread) {
            pTask.run();
        } else {
            this.pendingTasks.add(pTask);
        }
    }

    /** Runs the queued tasks in order; the host calls this on the game thread each frame. */
    public void runAllTasks() {
        Runnable task;
        while ((task = this.pendingTasks.poll()) != null) {
            task.run();
        }
    }
}
