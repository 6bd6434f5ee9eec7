// Stand-in for the Fabric loader: Mixin's global properties, kept in memory (net.fabricmc.loader.impl.launch.FabricGlobalPropertyService).
package net.fabricmc.loader.impl.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/**
 * Found by Mixin through META-INF/services. Mixin keeps its own state here (whether it is
 * initialised, its configs); a property that was never set reads as its default.
 */
public class FabricGlobalPropertyService implements IGlobalPropertyService {
    private final Map<String, Object> properties = new ConcurrentHashMap<>();

    /** A property key: its name. */
    private record Key(String name) implements IPropertyKey {
        @Override
        public String toString() {
            return name;
        }
    }

    @Override
    public IPropertyKey resolveKey(String pName) {
        return new Key(pName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey pKey) {
        return (T) properties.get(pKey.toString());
    }

    @Override
    public void setProperty(IPropertyKey pKey, Object pValue) {
        if (pValue == null) {
            properties.remove(pKey.toString());
        } else {
            properties.put(pKey.toString(), pValue);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey pKey, T pDefaultValue) {
        return (T) properties.getOrDefault(pKey.toString(), pDefaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey pKey, String pDefaultValue) {
        Object value = properties.get(pKey.toString());
        return value != null ? value.toString() : pDefaultValue;
    }
}
