// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.common;

import net.mehvahdjukaar.dummmmmmy.*;
import net.mehvahdjukaar.dummmmmmy.configs.*;
import net.mehvahdjukaar.dummmmmmy.network.*;
import net.mehvahdjukaar.moonlight.api.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class ModEvents {
    public static void onEntityDamage(LivingEntity entity, float amount, Player attacker) {
        if (attacker instanceof ServerPlayer player && CommonConfigs.DAMAGE_NUMBER_MOBS.get().contains(Utils.getID(entity.getType()).toString())) {
            NetworkHandler.CHANNEL.sendToClientPlayer(player, new ClientBoundDamageNumberMessage(entity.getId(), amount, Utils.hackyGetRegistry(Registries.f_256890_).m_7981_(Dummmmmmy.NUMBER_PARTICLE.get())));
        }
    }
}
