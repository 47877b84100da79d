// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private boolean bound;
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (registered) {
            throw new IllegalStateException("Registered after its event: " + name);
        }
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name), supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) {
        if (bound) {
            throw new IllegalStateException("Registered to a second bus");
        }
        bound = true;
        bus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey().equals(key)) {
                registered = true;
                entries.forEach(entry -> entry.register((Registry<T>) event.getRegistry()));
            }
        });
    }
}
