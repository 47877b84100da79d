// Game stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Registries {
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = key("entity_type");
    public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
    public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = key("particle_type");

    private static <T> ResourceKey<Registry<T>> key(String name) { return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name)); }
}
