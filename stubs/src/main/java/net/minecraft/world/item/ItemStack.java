// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item m_41720_() { return item; }
    /**
     * No count, unlike the game's.
     */
    public String toString() { return "" + BuiltInRegistries.ITEM.m_7981_(item); }
}
