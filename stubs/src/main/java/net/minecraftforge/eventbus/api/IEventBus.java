// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);

    void post(Object event);
}
