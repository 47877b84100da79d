// Game stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>(Registries.f_256939_);
    /**
     * A plain registry here, so an unknown id gives null rather than the air item that the game's
     * defaulted item registry returns.
     */
    public static final Registry<Item> ITEM = new Registry<>(Registries.f_256913_);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.f_256890_);
}
