// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.common;

import net.mehvahdjukaar.dummmmmmy.*;
import net.mehvahdjukaar.dummmmmmy.network.*;
import net.mehvahdjukaar.moonlight.api.platform.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class TargetDummyEntity extends LivingEntity {
    public float animation;
    public float damageNumber;
    public ParticleType<?> numberParticle;

    public TargetDummyEntity(EntityType<? extends TargetDummyEntity> type, Level level) { super(type, level); }

    public boolean interact(Player player, ItemStack stack) { return ForgeHelper.canEquipItem(this, stack, EquipmentSlot.HEAD); }

    public void hurt(Player attacker, float amount) {
        ModEvents.onEntityDamage(this, amount, attacker);
        NetworkHandler.CHANNEL.sentToAllClientPlayersTrackingEntity(this, new ClientBoundUpdateAnimationMessage(getId(), amount));
    }

    public String toString() {
        return "dummy: animation " + animation + ", damage number " + damageNumber + (numberParticle == Dummmmmmy.NUMBER_PARTICLE.get() ? " as a number particle" : "");
    }
}
