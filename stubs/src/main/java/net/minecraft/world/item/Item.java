// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final EquipmentSlot slot;

    public Item(EquipmentSlot slot) { this.slot = slot; }

    public Item asItem() { return this; }
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) { return armorType == slot; }
}
