// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Does nothing here; in the game, hurting changes health.
     */
    public void hurt(Player attacker, float amount) {}
    public boolean interact(Player player, ItemStack stack) { return false; }
}
