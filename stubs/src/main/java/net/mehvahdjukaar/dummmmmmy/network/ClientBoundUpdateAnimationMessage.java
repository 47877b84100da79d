// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.network;

import net.mehvahdjukaar.dummmmmmy.common.*;
import net.mehvahdjukaar.moonlight.api.platform.network.*;
import net.minecraft.client.*;
import net.minecraft.network.*;

public record ClientBoundUpdateAnimationMessage(int entityId, float animation) implements Message {
    public ClientBoundUpdateAnimationMessage(FriendlyByteBuf buffer) { this(buffer.readInt(), buffer.readFloat()); }

    public void writeToBuffer(FriendlyByteBuf buffer) { buffer.writeInt(entityId).writeFloat(animation); }

    public void handle(ChannelHandler.Context context) {
        if (Minecraft.m_91087_().f_91073_.getEntity(entityId) instanceof TargetDummyEntity dummy) {
            dummy.animation = animation;
        }
    }
}
