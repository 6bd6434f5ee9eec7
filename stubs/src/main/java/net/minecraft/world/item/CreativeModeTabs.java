// Stand-in for Minecraft 1.21.1: the vanilla creative tabs (net.minecraft.world.item.CreativeModeTabs; no intermediary-named file uses it, so it keeps its readable name).
package net.minecraft.world.item;

import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class CreativeModeTabs {
    /** The vanilla spawn egg tab, the one tab here: the stand-in has no vanilla items to list. */
    public static final class_5321<class_1761> SPAWN_EGGS = new class_5321<>(class_2960.method_60655("minecraft", "creative_mode_tab"), class_2960.method_60655("minecraft", "spawn_eggs"));

    /** bootstrap: registers the vanilla tabs, when the creative tab registry is created. */
    public static class_1761 bootstrap(class_2378<class_1761> pRegistry) {
        return class_2378.method_10230(pRegistry, SPAWN_EGGS.method_29177(), class_1761.builder(class_1761.Row.BOTTOM, 4)
            .title(class_2561.method_43471("itemGroup.spawnEggs"))
            .build());
    }
}
