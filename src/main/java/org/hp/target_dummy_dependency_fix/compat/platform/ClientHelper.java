/*
 * Adapts Forge's client registration events to small functional interfaces. Each add method
 * subscribes a listener on the shared mod event bus; when Forge posts the event, the caller's
 * consumer receives a callback that forwards to the event's own register method. Particle
 * factories go through registerSpriteSet, so each provider is built from the sprite set Forge
 * hands over. getRegistryAccess reads registries from the currently loaded client world.
 */
package org.hp.target_dummy_dependency_fix.compat.platform;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;

public final class ClientHelper {
    private ClientHelper() {
    }

    /**
     * Throws IllegalStateException rather than returning null when no client world is loaded.
     */
    public static RegistryAccess getRegistryAccess() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) {
            throw new IllegalStateException("Cannot resolve client registries without an active world");
        }

        return level.m_9598_();
    }

    public static void addModelLayerRegistration(Consumer<ModelLayerEvent> listener) {
        // The method reference event::registerLayerDefinition satisfies ModelLayerEvent directly
        // because its parameters match register's.
        CompatEventBus.get().addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> listener.accept(event::registerLayerDefinition));
    }

    public static void addEntityRenderersRegistration(Consumer<EntityRendererEvent> listener) {
        CompatEventBus.get().addListener((EntityRenderersEvent.RegisterRenderers event) -> listener.accept(event::registerEntityRenderer));
    }

    public static void addParticleRegistration(Consumer<ParticleEvent> listener) {
        // The consumer runs only when Forge posts RegisterParticleProvidersEvent, so any particle
        // registrations it makes are deferred until then.
        CompatEventBus.get().addListener((RegisterParticleProvidersEvent event) -> listener.accept((type, factory) -> registerParticle(event, type, factory)));
    }

    private static void registerParticle(RegisterParticleProvidersEvent event, ParticleType<?> type, ParticleFactory factory) {
        // The raw ParticleType cast lets a wildcard-typed particle reach registerSpriteSet's
        // generic parameter, and the factory's provider must suit that particle type.
        event.registerSpriteSet((ParticleType) type, sprites -> factory.create(sprites));
    }

    public interface ModelLayerEvent {
        void register(ModelLayerLocation location, Supplier<LayerDefinition> layerDefinition);
    }

    /**
     * Because its method is generic, this interface cannot be the target of a lambda;
     * addEntityRenderersRegistration satisfies it with a method reference instead.
     */
    public interface EntityRendererEvent {
        <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider);
    }

    public interface ParticleEvent {
        void register(ParticleType<?> type, ParticleFactory factory);
    }

    public interface ParticleFactory {
        ParticleProvider<?> create(SpriteSet sprites);
    }
}
