// Stand-in for NeoForge: a mod's config specification and its values (net.neoforged.neoforge.common.ModConfigSpec).
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * The values a Builder defined, by path. A value reads its default until it is set or loaded from
 * the config file.
 */
public class ModConfigSpec implements IConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ModConfigSpec(Map<String, ConfigValue<?>> pValues) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(pValues));
    }

    /**
     * Reads pFile as TOML with the served NightConfig, as NeoForge does: a value the file does not
     * hold (every value, when the file is absent) is written to it with its default.
     */
    @Override
    public void load(Path pFile) {
        try (FileConfig file = FileConfig.builder(pFile, TomlFormat.instance()).sync().build()) {
            Files.createDirectories(pFile.getParent());
            file.load();
            values.values().forEach(value -> value.load(file));
            file.save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        /** define: a true/false value at pPath with its default. */
        public BooleanValue define(String pPath, boolean pDefault) {
            BooleanValue value = new BooleanValue(pPath, pDefault);
            values.put(pPath, value);
            return value;
        }

        /** configure: pConsumer defines its values on this builder; returns what it made and the spec. */
        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> pConsumer) {
            T made = pConsumer.apply(this);
            return Pair.of(made, build());
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private T value;

        ConfigValue(String pPath, T pDefault) {
            this.path = pPath;
            this.defaultValue = pDefault;
            this.value = pDefault;
        }

        @Override
        public T get() {
            return value;
        }

        public void set(T pValue) {
            this.value = pValue;
        }

        /** Takes the value at this path from pFile, first writing the default there when absent. */
        void load(FileConfig pFile) {
            if (!pFile.contains(path)) {
                pFile.set(path, defaultValue);
            }
            this.value = pFile.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String pPath, boolean pDefault) {
            super(pPath, pDefault);
        }
    }
}
