/*
 * Reports platform facts and schedules common setup work. The physical side comes from the
 * distribution Forge loaded, the platform is fixed as Forge, and setup runnables run when the mod
 * bus posts FMLCommonSetupEvent.
 */
package org.hp.target_dummy_dependency_fix.compat.platform;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;

public final class PlatHelper {
    private PlatHelper() {
    }

    public static Side getPhysicalSide() {
        // Any distribution other than CLIENT, such as a dedicated server, maps to SERVER.
        return FMLEnvironment.dist == Dist.CLIENT ? Side.CLIENT : Side.SERVER;
    }

    public static void addCommonSetup(Runnable runnable) {
        CompatEventBus.get().addListener((FMLCommonSetupEvent event) -> runnable.run());
    }

    public static Platform getPlatform() {
        return Platform.FORGE;
    }

    public static boolean isDev() {
        // Returns a constant false, so callers never take development-only branches.
        return false;
    }

    public enum Side {
        CLIENT,
        SERVER;

        public boolean isClient() {
            return this == CLIENT;
        }
    }

    public enum Platform {
        FORGE;

        public boolean isForge() {
            // Returns true for the enum's single constant.
            return true;
        }
    }
}
