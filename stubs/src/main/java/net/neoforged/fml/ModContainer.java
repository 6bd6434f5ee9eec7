// Stand-in for NeoForge FML: one loaded mod, its event bus, configs and extension points (net.neoforged.fml.ModContainer).
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLLoader;

public class ModContainer {
    private final FMLLoader.ModInfo modInfo;
    private final IEventBus eventBus;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    public ModContainer(FMLLoader.ModInfo pModInfo, IEventBus pEventBus) {
        this.modInfo = pModInfo;
        this.eventBus = pEventBus;
    }

    public String getModId() {
        return modInfo.modId();
    }

    public FMLLoader.ModInfo getModInfo() {
        return modInfo;
    }

    /** The mod's own bus, which the mod's constructor gets. */
    public IEventBus getEventBus() {
        return eventBus;
    }

    /** registerConfig: a config of that type in the file <modid>-<type>.toml. */
    public void registerConfig(ModConfig.Type pType, IConfigSpec pSpec) {
        configs.add(new ModConfig(pType, pSpec, this, getModId() + "-" + pType.extension() + ".toml"));
    }

    /** The configs registered so far, in order. */
    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(configs);
    }

    /** registerExtensionPoint: registering a point again replaces its extension. */
    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> pPoint, T pExtension) {
        extensionPoints.put(pPoint, pExtension);
    }

    public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> pPoint) {
        return Optional.ofNullable(pPoint.cast(extensionPoints.get(pPoint)));
    }
}
