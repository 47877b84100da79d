/*
 * Fetches the mod event bus from Forge's loading context on the first call, caches it, and returns
 * that same instance to every later caller, so all registration helpers attach to one bus.
 */
package org.hp.target_dummy_dependency_fix.compat;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class CompatEventBus {
    private static IEventBus eventBus;

    private CompatEventBus() {
    }

    /**
     * Synchronized so that two first calls cannot both see null and fetch the bus twice.
     */
    public static synchronized IEventBus get() {
        if (eventBus == null) {
            eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        }

        return eventBus;
    }
}
