// Game stand-in.
package net.minecraft.network;

import java.util.concurrent.*;
import net.minecraft.network.chat.*;

public class Connection {
    public final Executor receiver;
    public int handledPackets;
    public Component disconnectReason;

    public Connection(Executor receiver) { this.receiver = receiver; }
    /**
     * Only records the reason; the game's disconnect also closes the channel.
     */
    public void m_129507_(Component reason) { disconnectReason = reason; }
}
