// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;

public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> getTabKey, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries) {
    public void m_246342_(ItemStack stack) { getEntries.put(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }
}
