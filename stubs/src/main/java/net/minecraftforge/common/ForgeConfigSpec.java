// Forge stand-in.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedFileConfig config;

    public void load(Path file) {
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        spec.correct(config);
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        // Comments are not written.
        public Builder comment(String comment) { return this; }

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(name, valuePath -> spec.spec.defineList(valuePath, defaultValue, elementValidator));
        }

        public <V extends Comparable<? super V>> ConfigValue<V> defineInRange(String name, V defaultValue, V min, V max) {
            return define(name, valuePath -> spec.spec.defineInRange(valuePath, defaultValue, min, max));
        }

        public <V extends Enum<V>> ConfigValue<V> defineEnum(String name, V defaultValue) {
            Class<V> type = defaultValue.getDeclaringClass();
            ConfigValue<String> value = define(name, valuePath -> spec.spec.defineInList(valuePath, defaultValue.name(), Arrays.stream(type.getEnumConstants()).map(Enum::name).toList()));
            return new ConfigValue<>(() -> Enum.valueOf(type, value.get()));
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return define(name, valuePath -> spec.spec.define(valuePath, defaultValue, defaultValue.getClass()::isInstance));
        }

        private <T> ConfigValue<T> define(String name, Consumer<List<String>> definition) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            definition.accept(valuePath);
            // Before load this throws NullPointerException; Forge throws IllegalStateException.
            return new ConfigValue<>(() -> spec.config.get(valuePath));
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record ConfigValue<T>(Supplier<T> value) implements Supplier<T> {
        public T get() { return value.get(); }
    }
}
