// Game stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    /**
     * A duplicate id overwrites the old entry here, whereas Minecraft's registry rejects it.
     */
    public T register(ResourceLocation id, T value) { entries.put(id, value); return value; }
    public T get(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation m_7981_(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
}
