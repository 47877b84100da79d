// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class EntityRenderersEvent {
    public static class RegisterLayerDefinitions {
        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            Minecraft.m_91087_().registered.put(layerLocation, supplier.get());
        }
    }

    public static class RegisterRenderers {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            // Creates the renderer at once with no context, where Forge keeps the provider for
            // later.
            Minecraft.m_91087_().registered.put(entityType, provider.create());
        }
    }
}
