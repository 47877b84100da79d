// DFU stand-in.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;

public interface Codec<A> {
    Codec<Integer> INT = new Of<>(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<String> STRING = new Of<>(JsonPrimitive::new, JsonElement::getAsString);

    Function<A, JsonElement> encoder();

    Function<JsonElement, A> decoder();

    record Of<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) implements Codec<A> {}

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return new Of<>(map -> {
            JsonObject object = new JsonObject();
            map.forEach((key, value) -> object.add(keyCodec.encoder().apply(key).getAsString(), elementCodec.encoder().apply(value)));
            return object;
        }, json -> {
            Map<K, V> map = new HashMap<>();
            json.getAsJsonObject().asMap().forEach((key, value) -> map.put(keyCodec.decoder().apply(new JsonPrimitive(key)), elementCodec.decoder().apply(value)));
            return map;
        });
    }

    /**
     * In this stub, ops is ignored and values always become Gson trees, unlike DataFixerUpper,
     * which encodes to the format of the DynamicOps given.
     */
    default DataResult<JsonElement> encodeStart(JsonOps ops, A input) { return DataResult.of(() -> encoder().apply(input)); }
    default DataResult<A> parse(JsonOps ops, JsonElement input) { return DataResult.of(() -> decoder().apply(input)); }
}
