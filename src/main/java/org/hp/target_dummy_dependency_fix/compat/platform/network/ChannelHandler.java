/*
 * Wraps a Forge SimpleChannel behind a platform-neutral API. createChannel builds the Forge
 * implementation, and register gives each message type a sequential id together with its encoder,
 * decoder and allowed direction. Incoming packets are queued onto the main thread and passed to
 * Message.handle through a Context adapter. Outgoing messages go either to one player or to every
 * client tracking an entity. Ids follow the order of register calls, so both sides must register
 * the same types in the same order for the ids to match.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.network;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public abstract class ChannelHandler {
    protected final String name;

    protected ChannelHandler(String modId) {
        this.name = modId;
    }

    /**
     * The string returned by id.m_135827_() becomes the mod id, and the version supplier always
     * yields 1, so the protocol version string is "1".
     */
    public static ChannelHandler createChannel(ResourceLocation id) {
        return new ForgeChannelHandler(id.m_135827_(), () -> 1);
    }

    public abstract <T extends Message> void register(NetworkDir direction, Class<T> messageType, Function<FriendlyByteBuf, T> decoder);

    public abstract void sendToClientPlayer(ServerPlayer player, Message message);

    public abstract void sentToAllClientPlayersTrackingEntity(Entity entity, Message message);

    public interface Context {
        NetworkDir getDirection();

        Player getSender();

        void disconnect(Component reason);
    }

    private static final class ForgeChannelHandler extends ChannelHandler {
        private final SimpleChannel channel;
        private final IntSupplier version;
        /**
         * Starts at 0 and grows by one on each register call; Forge uses it as the packet
         * discriminator.
         */
        private int nextMessageId;

        private ForgeChannelHandler(String modId, IntSupplier version) {
            super(modId);
            this.version = version;
            // protocolVersion.get() is evaluated once for each accept predicate, so a remote side
            // is accepted only if its version string equals the value at construction, for example
            // "1".
            Supplier<String> protocolVersion = () -> String.valueOf(this.version.getAsInt());
            this.channel = NetworkRegistry.newSimpleChannel(
                    new ResourceLocation(modId, "channel"),
                    protocolVersion,
                    protocolVersion.get()::equals,
                    protocolVersion.get()::equals
            );
        }

        @Override
        public <T extends Message> void register(NetworkDir direction, Class<T> messageType, Function<FriendlyByteBuf, T> decoder) {
            // Any value other than PLAY_TO_CLIENT, including null, maps to PLAY_TO_SERVER.
            NetworkDirection forgeDirection = direction == NetworkDir.PLAY_TO_CLIENT ? NetworkDirection.PLAY_TO_CLIENT : NetworkDirection.PLAY_TO_SERVER;
            // Optional.of limits the packet to the chosen direction, so it is only accepted when
            // it travels that way.
            this.channel.registerMessage(
                    this.nextMessageId++,
                    messageType,
                    Message::writeToBuffer,
                    decoder,
                    this::consume,
                    Optional.of(forgeDirection)
            );
        }

        /**
         * Runs on the network thread, so enqueueWork defers handle to the main game thread. The
         * packet is marked handled right away, before handle has run, so Forge does not treat it
         * as unhandled.
         */
        private <T extends Message> void consume(T message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            context.enqueueWork(() -> message.handle(new ContextWrapper(context)));
            context.setPacketHandled(true);
        }

        @Override
        public void sendToClientPlayer(ServerPlayer player, Message message) {
            this.channel.send(PacketDistributor.PLAYER.with(() -> player), message);
        }

        @Override
        public void sentToAllClientPlayersTrackingEntity(Entity entity, Message message) {
            // Only the logical server sends to tracking clients
            if (!entity.m_9236_().f_46443_) {
                this.channel.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
            }
        }
    }

    private static final class ContextWrapper implements Context {
        private final NetworkEvent.Context delegate;

        private ContextWrapper(NetworkEvent.Context delegate) {
            this.delegate = delegate;
        }

        @Override
        public NetworkDir getDirection() {
            // Only PLAY_TO_CLIENT maps across directly; every other Forge direction becomes
            // PLAY_TO_SERVER.
            return delegate.getDirection() == NetworkDirection.PLAY_TO_CLIENT
                    ? NetworkDir.PLAY_TO_CLIENT
                    : NetworkDir.PLAY_TO_SERVER;
        }

        @Override
        public Player getSender() {
            // Forge gives null here for packets received on the client, since only server-bound
            // packets have a sending player.
            return delegate.getSender();
        }

        @Override
        public void disconnect(Component reason) {
            this.delegate.getNetworkManager().m_129507_(reason);
        }
    }
}
