// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;

public class RegisterParticleProvidersEvent {
    public <T> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
        // An empty sprite set, not the game's.
        Minecraft.m_91087_().registered.put(type, registration.apply(new SpriteSet() {}));
    }
}
