// Stand-in for Fabric API: registers a mod's key mappings with the client (net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper).
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.Arrays;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

public final class KeyBindingHelper {

    private KeyBindingHelper() {
    }

    /**
     * Adds the mapping to the client's options, where the controls screen lists it, and returns it.
     */
    public static class_304 registerKeyBinding(class_304 pMapping) {
        class_315 options = class_310.method_1551().field_1690;
        options.keyMappings = Arrays.copyOf(options.keyMappings, options.keyMappings.length + 1);
        options.keyMappings[options.keyMappings.length - 1] = pMapping;
        return pMapping;
    }
}
