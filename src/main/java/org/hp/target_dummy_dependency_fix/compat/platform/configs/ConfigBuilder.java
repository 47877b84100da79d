/*
 * Wraps a Forge config spec builder. Callers chain comment, push and pop to shape sections, call
 * the define overloads to declare entries and keep the returned suppliers, then call
 * buildAndRegister once to build the spec and register it under a file name derived from the id.
 * Each supplier reads the live config value when called, so reading is only meaningful after Forge
 * has loaded the file. defineObject stores an object as a list of key=value strings: the codec's
 * JSON encoding is flattened one level into entries and parsed back into a JSON object on each
 * read, falling back to the default if decoding fails.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.configs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;

public final class ConfigBuilder {
    private final ResourceLocation id;
    private final ConfigType type;
    private final ForgeConfigSpec.Builder builder;

    private ConfigBuilder(ResourceLocation id, ConfigType type) {
        this.id = id;
        this.type = type;
        this.builder = new ForgeConfigSpec.Builder();
    }

    public static ConfigBuilder create(ResourceLocation id, ConfigType type) {
        return new ConfigBuilder(id, type);
    }

    public ConfigBuilder comment(String comment) {
        this.builder.comment(comment);
        return this;
    }

    /**
     * Each push nests the following entries one level deeper until the matching pop.
     */
    public ConfigBuilder push(String name) {
        this.builder.push(name);
        return this;
    }

    public ConfigBuilder pop() {
        this.builder.pop();
        return this;
    }

    public <T> Supplier<List<T>> define(String name, List<T> defaultValue) {
        // The validator accepts every element; the supplier hands out a fresh copy, so callers can
        // change the returned list without touching the config value.
        ForgeConfigSpec.ConfigValue<List<? extends T>> value = this.builder.defineListAllowEmpty(name, defaultValue, entry -> true);
        return () -> new ArrayList<>(value.get());
    }

    public Supplier<Integer> define(String name, int defaultValue, int min, int max) {
        // Forge's ConfigValue already implements Supplier, so this and the other scalar overloads
        // return it directly without wrapping.
        return this.builder.defineInRange(name, defaultValue, min, max);
    }

    public <T extends Enum<T>> Supplier<T> define(String name, T defaultValue) {
        return this.builder.defineEnum(name, defaultValue);
    }

    public Supplier<Boolean> define(String name, boolean defaultValue) {
        return this.builder.define(name, defaultValue);
    }

    public Supplier<Double> define(String name, double defaultValue, double min, double max) {
        return this.builder.defineInRange(name, defaultValue, min, max);
    }

    public <T> Supplier<T> defineObject(String name, com.google.common.base.Supplier<T> defaultValue, Codec<T> codec) {
        // The default is encoded only here; what defaultValue returns later affects nothing but
        // the decode fallback.
        List<String> encodedDefault = encodeObject(defaultValue.get(), codec);
        ForgeConfigSpec.ConfigValue<List<? extends String>> value = this.builder.defineListAllowEmpty(name, encodedDefault, entry -> entry instanceof String stringValue && stringValue.contains("="));
        return () -> decodeObject(value.get(), defaultValue, codec);
    }

    public ConfigSpec buildAndRegister() {
        ForgeConfigSpec spec = this.builder.build();
        // The file name joins id.m_135827_() and id.m_135815_() with '-' and adds a .toml suffix,
        // while the Forge config type comes from ConfigType.
        ModLoadingContext.get().registerConfig(this.type.toForgeType(), spec, this.id.m_135827_() + "-" + this.id.m_135815_() + ".toml");
        return new ConfigSpec(spec);
    }

    private static <T> List<String> encodeObject(T value, Codec<T> codec) {
        // If encoding fails, an empty JSON object is used instead, which produces an empty list.
        JsonElement encoded = codec.encodeStart(JsonOps.INSTANCE, value).result().orElse(new JsonObject());
        if (!encoded.isJsonObject()) {
            // An encoding that is not an object becomes a single entry holding its JSON text.
            return List.of(encoded.toString());
        }

        List<String> entries = new ArrayList<>();
        encoded.getAsJsonObject().entrySet()
                .forEach(entry -> entries.add(entry.getKey() + "=" + entry.getValue()));
        return entries;
    }

    private static <T> T decodeObject(List<? extends String> values, com.google.common.base.Supplier<T> defaultValue, Codec<T> codec) {
        // Rebuilt on every call, so each read of the supplier re-parses the whole list.
        JsonObject object = new JsonObject();
        for (String entry : values) {
            // Splits on the first '=', so values may contain '=' but keys may not; an entry
            // starting with '=' or lacking one is skipped.
            int separator = entry.indexOf('=');
            if (separator <= 0) {
                continue;
            }

            // Keys and values are trimmed, so "a = 1" and "a=1" decode alike; a repeated key
            // overwrites the earlier one, so the last entry wins.
            String key = entry.substring(0, separator).trim();
            String rawValue = entry.substring(separator + 1).trim();

            try {
                // A value such as 1 or {"c":2} is parsed back into its JSON form; text that fails
                // to parse falls through to the catch below.
                object.add(key, JsonParser.parseString(rawValue));
            } catch (RuntimeException ignored) {
                // Not valid JSON: keep the raw text as a string value
                object.add(key, new JsonPrimitive(rawValue));
            }
        }

        // If the codec rejects the rebuilt object, the default supplier is called again on each
        // such read.
        return codec.parse(JsonOps.INSTANCE, object).result().orElseGet(defaultValue);
    }
}
