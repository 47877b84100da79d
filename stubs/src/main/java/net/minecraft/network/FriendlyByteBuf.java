// Game stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
}
