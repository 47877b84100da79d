// Game stand-in.
package net.minecraft.server;

import net.minecraft.core.*;
import net.minecraft.util.thread.*;

public class MinecraftServer extends BlockableEventLoop {
    private final RegistryAccess registryAccess;

    public MinecraftServer(RegistryAccess registryAccess) { this.registryAccess = registryAccess; }
    public RegistryAccess m_206579_() { return registryAccess; }
}
