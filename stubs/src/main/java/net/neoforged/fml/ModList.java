// Stand-in for NeoForge FML: the loaded mods (net.neoforged.fml.ModList).
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Containers by mod id in first-add order; re-adding an id swaps it in place.
 */
public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> containers = new LinkedHashMap<>();

    private ModList() {
    }

    public static ModList get() {
        return INSTANCE;
    }

    public synchronized Optional<? extends ModContainer> getModContainerById(String pModId) {
        return Optional.ofNullable(containers.get(pModId));
    }

    synchronized List<ModContainer> getContainers() {
        return List.copyOf(containers.values());
    }

    synchronized void add(ModContainer pContainer) {
        containers.put(pContainer.getModId(), pContainer);
    }
}
