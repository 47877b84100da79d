// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public final Connection connection;

    public ServerPlayer(Level level, Connection connection) {
        super(level);
        this.connection = connection;
    }
}
