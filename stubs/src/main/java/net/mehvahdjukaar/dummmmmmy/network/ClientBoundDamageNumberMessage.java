// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.network;

import java.nio.charset.*;
import net.mehvahdjukaar.dummmmmmy.common.*;
import net.mehvahdjukaar.moonlight.api.platform.network.*;
import net.mehvahdjukaar.moonlight.api.util.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public record ClientBoundDamageNumberMessage(int entityId, float amount, ResourceLocation particle) implements Message {
    public ClientBoundDamageNumberMessage(FriendlyByteBuf buffer) {
        this(buffer.readInt(), buffer.readFloat(), new ResourceLocation(buffer.toString(StandardCharsets.US_ASCII)));
    }

    public void writeToBuffer(FriendlyByteBuf buffer) {
        buffer.writeInt(entityId).writeFloat(amount).writeCharSequence(particle.toString(), StandardCharsets.US_ASCII);
    }

    public void handle(ChannelHandler.Context context) {
        if (Minecraft.m_91087_().f_91073_.getEntity(entityId) instanceof TargetDummyEntity dummy) {
            dummy.damageNumber = amount;
            dummy.numberParticle = Utils.hackyGetRegistry(Registries.f_256890_).get(particle);
        }
    }
}
