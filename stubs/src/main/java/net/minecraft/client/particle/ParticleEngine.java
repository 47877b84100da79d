// Game stand-in.
package net.minecraft.client.particle;

public class ParticleEngine {
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
