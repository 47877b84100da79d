/*
 * Collects entity types, items and particle types into deferred registers under the fixed
 * namespace dummmmmmy and hands back suppliers that resolve once Forge has run registration. Every
 * public method first calls registerBus, which attaches the three registers and two event
 * listeners to the shared mod bus on first use. Attribute and creative-tab listeners are stored in
 * lists and replayed when Forge posts the matching event, each receiving a wrapper that forwards
 * to that event. Every public entry point and both handlers are synchronized on the class, so the
 * lists are not changed while they are being iterated.
 */
package org.hp.target_dummy_dependency_fix.compat.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;
import org.hp.target_dummy_dependency_fix.compat.misc.RegSupplier;

public final class RegHelper {
    /**
     * All three registers share this namespace; each entry's name is the string the caller's id
     * yields from m_135815_.
     */
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.f_256939_, "dummmmmmy");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "dummmmmmy");
    private static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.f_256890_, "dummmmmmy");

    /**
     * Filled by addAttributeRegistration and read by onAttributes; entries are never removed, so
     * each stored listener runs on every attribute event.
     */
    private static final List<Consumer<AttributeEvent>> ATTRIBUTE_LISTENERS = new ArrayList<>();
    private static final List<Consumer<ItemToTabEvent>> TAB_LISTENERS = new ArrayList<>();

    /**
     * Records which bus already has the registers and handlers attached, so that repeat calls do
     * not attach them a second time.
     */
    private static IEventBus registeredBus;

    private RegHelper() {
    }

    /**
     * The returned supplier is only meaningful once Forge has run entity type registration;
     * calling get earlier does not yield a registered type.
     */
    public static synchronized <T extends Entity> RegSupplier<EntityType<T>> registerEntityType(ResourceLocation id, Supplier<EntityType<T>> supplier) {
        registerBus();

        return new RegSupplier<>(ENTITY_TYPES.register(id.m_135815_(), supplier));
    }

    public static synchronized RegSupplier<Item> registerItem(ResourceLocation id, Supplier<Item> supplier) {
        registerBus();

        return new RegSupplier<>(ITEMS.register(id.m_135815_(), supplier));
    }

    public static synchronized RegSupplier<SimpleParticleType> registerParticle(ResourceLocation id) {
        registerBus();

        // Each particle is a SimpleParticleType built with true as its single constructor flag.
        return new RegSupplier<>(PARTICLES.register(id.m_135815_(), () -> new SimpleParticleType(true)));
    }

    public static synchronized void addAttributeRegistration(Consumer<AttributeEvent> listener) {
        registerBus();
        // A listener added after EntityAttributeCreationEvent has already fired is never called,
        // so registration has to happen before Forge posts that event.
        ATTRIBUTE_LISTENERS.add(listener);
    }

    public static synchronized void addItemsToTabsRegistration(Consumer<ItemToTabEvent> listener) {
        registerBus();
        TAB_LISTENERS.add(listener);
    }

    /**
     * Not synchronized itself; every caller is a synchronized static method, so it always runs
     * under the class lock.
     */
    private static void registerBus() {
        IEventBus eventBus = CompatEventBus.get();
        // The comparison is by reference; because CompatEventBus caches its bus, this returns
        // early on every call after the first.
        if (registeredBus == eventBus) {
            return;
        }

        ENTITY_TYPES.register(eventBus);
        ITEMS.register(eventBus);
        PARTICLES.register(eventBus);

        // Forge works out the event type for each listener from the parameter of the referenced
        // method.
        eventBus.addListener(RegHelper::onAttributes);
        eventBus.addListener(RegHelper::onCreativeTab);
        registeredBus = eventBus;
    }

    private static synchronized void onAttributes(EntityAttributeCreationEvent event) {
        // Listeners supply builders; the wrapper calls m_22265_ on each one and passes the result
        // to event.put together with its entity type.
        AttributeEvent wrapper = (entityType, builder) -> event.put(entityType, builder.m_22265_());
        ATTRIBUTE_LISTENERS.forEach(listener -> listener.accept(wrapper));
    }

    private static synchronized void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // One wrapper is built per event; each listener picks its tab itself through addBefore,
        // since this event fires separately for each tab.
        ItemToTabEvent wrapper = new ItemToTabEventImpl(event);
        TAB_LISTENERS.forEach(listener -> listener.accept(wrapper));
    }

    public interface AttributeEvent {
        void register(EntityType<? extends LivingEntity> entityType, AttributeSupplier.Builder builder);
    }

    public abstract static class ItemToTabEvent {
        public abstract void addBefore(ResourceKey<CreativeModeTab> tab, Predicate<ItemStack> anchor, ItemLike... items);
    }

    private static final class ItemToTabEventImpl extends ItemToTabEvent {
        private final BuildCreativeModeTabContentsEvent event;

        private ItemToTabEventImpl(BuildCreativeModeTabContentsEvent event) {
            this.event = event;
        }

        @Override
        public void addBefore(ResourceKey<CreativeModeTab> tab, Predicate<ItemStack> anchor, ItemLike... items) {
            // Calls naming any other tab return at once, so a listener may call addBefore for
            // several tabs on every event.
            if (!this.event.getTabKey().equals(tab)) {
                return;
            }

            MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = this.event.getEntries();
            // Only the first entry in tab order that matches the anchor is used; later matches are
            // ignored.
            ItemStack anchorStack = null;
            for (Map.Entry<ItemStack, CreativeModeTab.TabVisibility> entry : entries) {
                if (anchor.test(entry.getKey())) {
                    anchorStack = entry.getKey();
                    break;
                }
            }

            // Each item goes directly before the same anchor, so items A then B leave the tab
            // reading A, B, anchor, keeping the given order.
            for (ItemLike item : items) {
                // A fresh stack is made for each item, with ItemStack's default count of one.
                ItemStack stack = new ItemStack(item);
                if (anchorStack == null) {
                    // No matching anchor: append to the end of the tab
                    this.event.m_246342_(stack);
                } else {
                    // The fallback path uses the event's m_246342_, whereas this path sets
                    // visibility to both parent and search tabs explicitly.
                    entries.putBefore(anchorStack, stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                }
            }
        }
    }
}
