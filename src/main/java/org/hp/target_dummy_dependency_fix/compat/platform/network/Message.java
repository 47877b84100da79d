/*
 * Contract for a packet: writeToBuffer encodes it, and handle runs later on the receiver's main
 * thread.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.network;

import net.minecraft.network.FriendlyByteBuf;

public interface Message {
    void writeToBuffer(FriendlyByteBuf buffer);

    void handle(ChannelHandler.Context context);
}
