// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
    void register(Registry<? super T> registry) { registry.register(id, value = supplier.get()); }

    /**
     * Null before registration; Forge throws there instead.
     */
    public T get() { return value; }
}
