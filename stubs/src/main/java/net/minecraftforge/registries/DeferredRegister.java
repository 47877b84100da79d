// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> key, String namespace, List<RegistryObject<? extends T>> entries, List<IEventBus> buses) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace, new ArrayList<>(), new ArrayList<>()); }

    /**
     * Unlike Forge, duplicate names and late calls aren't rejected.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name), supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) {
        if (!buses.isEmpty()) {
            throw new IllegalStateException("Registered to a second bus");
        }
        buses.add(bus);
        bus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey().equals(key)) {
                entries.forEach(entry -> entry.register((Registry<T>) event.getRegistry()));
            }
        });
    }
}
