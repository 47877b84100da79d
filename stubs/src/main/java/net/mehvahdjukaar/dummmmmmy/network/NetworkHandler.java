// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.network;

import net.mehvahdjukaar.dummmmmmy.*;
import net.mehvahdjukaar.moonlight.api.platform.network.*;

public class NetworkHandler {
    public static final ChannelHandler CHANNEL = ChannelHandler.createChannel(Dummmmmmy.res("network"));

    public static void init() {
        CHANNEL.register(NetworkDir.PLAY_TO_CLIENT, ClientBoundDamageNumberMessage.class, ClientBoundDamageNumberMessage::new);
        CHANNEL.register(NetworkDir.PLAY_TO_CLIENT, ClientBoundUpdateAnimationMessage.class, ClientBoundUpdateAnimationMessage::new);
    }
}
