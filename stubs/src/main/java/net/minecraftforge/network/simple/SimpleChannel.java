// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public final List<MessageType<?>> messages = new ArrayList<>();

    public record MessageType<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        void receive(FriendlyByteBuf buffer, Connection connection) {
            NetworkEvent.Context context = new NetworkEvent.Context(connection, NetworkDirection.PLAY_TO_CLIENT, null);
            consumer.accept(decoder.apply(buffer), () -> context);
        }
    }

    /**
     * Index is a list position, so register in order from 0; direction ignored, unlike Forge.
     */
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        messages.add(index, new MessageType<>(messageType, encoder, decoder, messageConsumer));
    }

    public <M> void send(List<ServerPlayer> players, M message) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        for (MessageType<?> type : messages) {
            if (type.type() == message.getClass()) {
                buffer.writeByte(messages.indexOf(type));
                ((MessageType<M>) type).encoder().accept(message, buffer);
            }
        }
        // Each player's copy is decoded and handled at once, not sent.
        players.forEach(player -> {
            FriendlyByteBuf received = new FriendlyByteBuf(buffer.copy());
            messages.get(received.readByte()).receive(received, player.connection);
        });
    }
}
