// Forge stand-in.
package net.minecraftforge.network;

import java.util.concurrent.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;

public class NetworkEvent {
    public record Context(Connection getNetworkManager, NetworkDirection getDirection, ServerPlayer getSender) {
        public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, getNetworkManager.receiver); }
        /**
         * Counts handled packets; Forge only sets a flag.
         */
        public void setPacketHandled(boolean packetHandled) { getNetworkManager.handledPackets += packetHandled ? 1 : 0; }
    }
}
