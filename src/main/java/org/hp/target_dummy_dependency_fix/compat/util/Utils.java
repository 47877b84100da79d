/*
 * Static helpers that look up an entity type's id and resolve a registry from whichever game
 * instance is currently running.
 */
package org.hp.target_dummy_dependency_fix.compat.util;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.hp.target_dummy_dependency_fix.compat.platform.ClientHelper;

public final class Utils {
    private Utils() {
    }

    public static ResourceLocation getID(EntityType<?> entityType) {
        return BuiltInRegistries.f_256780_.m_7981_(entityType);
    }

    // Prefers the server's registries when on the server thread, then the client's, then any running server
    public static <T> Registry<T> hackyGetRegistry(ResourceKey<? extends Registry<T>> key) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // Server-thread code on a client install still gets the server's registries, because this
        // check comes before the client dist check.
        if (server != null && server.m_18695_()) {
            return server.m_206579_().m_175515_(key);
        } else if (FMLEnvironment.dist == Dist.CLIENT) {
            return ClientHelper.getRegistryAccess().m_175515_(key);
        } else if (server != null) {
            return server.m_206579_().m_175515_(key);
        }
        // Thrown when no server is running and the dist is not CLIENT, for example on a dedicated
        // server before it starts.
        throw new IllegalStateException("Cannot resolve registry without an active world: " + key.m_135782_());
    }
}
