// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record RegisterEvent(Registry<?> getRegistry) {
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return getRegistry.key; }
}
