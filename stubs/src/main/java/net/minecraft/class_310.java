// Stand-in for Minecraft 1.21.1: Minecraft (intermediary class_310). The client singleton: its player, level, options, font, HUD, open screen and task queue.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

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
        instance = this;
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
