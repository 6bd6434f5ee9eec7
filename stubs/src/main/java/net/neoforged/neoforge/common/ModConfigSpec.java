// Stand-in for NeoForge: a mod's config specification and its values (net.neoforged.neoforge.common.ModConfigSpec).
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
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
     * When pFile is absent, "path = default" is written for every value; then pFile's
     * "path = value" lines are read (the TOML NeoForge writes for these configs; comments skipped),
     * and a value the file does not hold takes its default.
     */
    @Override
    public void load(Path pFile) {
        try {
            if (Files.notExists(pFile)) {
                Files.createDirectories(pFile.getParent());
                Files.write(pFile, values.values().stream().map(value -> value.path + " = " + value.defaultValue).toList());
            }
            Map<String, String> read = new HashMap<>();
            for (String line : Files.readAllLines(pFile)) {
                int equals = line.indexOf('=');
                if (equals > 0 && !line.strip().startsWith("#")) {
                    read.put(line.substring(0, equals).strip(), line.substring(equals + 1).strip());
                }
            }
            values.forEach((path, value) -> value.load(read.get(path)));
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

    public abstract static class ConfigValue<T> implements Supplier<T> {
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

        /** The value of pText as written in the file, or the default when it is null. */
        void load(String pText) {
            this.value = pText == null ? defaultValue : parse(pText);
        }

        abstract T parse(String pText);
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String pPath, boolean pDefault) {
            super(pPath, pDefault);
        }

        @Override
        Boolean parse(String pText) {
            return Boolean.valueOf(pText);
        }
    }
}
