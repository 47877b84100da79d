// Game stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record RegistryAccess(Registry<?>... registries) {
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // A key with no registry throws NoSuchElementException here, where the game's lookup
        // throws IllegalStateException.
        return (Registry<E>) Arrays.stream(registries).filter(registry -> registry.key.equals(key)).findFirst().orElseThrow();
    }
}
