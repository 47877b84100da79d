// Game stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) { super(true, registryAccess); }
}
