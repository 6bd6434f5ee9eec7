// Stand-in for Minecraft 1.21.1: Options (intermediary class_315). Holds the client options the project reads.
package net.minecraft;

public class class_315 {
    /** GUI scale; 0 is "auto", as in Minecraft's defaults. */
    private final class_7172<Integer> guiScale = new class_7172<>("options.guiScale", 0);
    /** keyMappings: the key mappings the controls screen lists; mods add theirs when the client starts. */
    public class_304[] keyMappings = new class_304[0];

    /** Options.guiScale. */
    public class_7172<Integer> method_42474() {
        return this.guiScale;
    }
}
