// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext implements IEventBus {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    /**
     * One static context here, where Forge keeps one context per thread.
     */
    public static ModLoadingContext active;
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public static ModLoadingContext get() { return active; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { CONFIGS.add(new ModConfig(type, spec, fileName)); }

    // A listener hears the events of its parameter's type.
    public <T> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> {
            if (type.isInstance(event)) {
                listener.accept((T) event);
            }
        });
    }

    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
