// Target stand-in.
package net.mehvahdjukaar.dummmmmmy;

import java.util.function.*;
import net.mehvahdjukaar.dummmmmmy.common.*;
import net.mehvahdjukaar.dummmmmmy.configs.*;
import net.mehvahdjukaar.dummmmmmy.network.*;
import net.mehvahdjukaar.moonlight.api.platform.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class Dummmmmmy {
    public static final String MOD_ID = "dummmmmmy";
    public static final Supplier<EntityType<TargetDummyEntity>> TARGET_DUMMY = RegHelper.registerEntityType(res("target_dummy"), () -> new EntityType<>(TargetDummyEntity::new));
    public static final Supplier<Item> DUMMY_ITEM = RegHelper.registerItem(res("target_dummy"), () -> new Item(EquipmentSlot.MAINHAND));
    public static final Supplier<SimpleParticleType> NUMBER_PARTICLE = RegHelper.registerParticle(res("number"));

    public static ResourceLocation res(String name) { return new ResourceLocation(MOD_ID, name); }

    public static void init() {
        CommonConfigs.init();
        if (PlatHelper.getPhysicalSide().isClient()) {
            ClientConfigs.init();
            DummmmmmyClient.init();
        }
        PlatHelper.addCommonSetup(NetworkHandler::init);
        RegHelper.addAttributeRegistration(event -> event.register(TARGET_DUMMY.get(), new AttributeSupplier.Builder().add("max_health", 40)));
        RegHelper.addItemsToTabsRegistration(event -> event.addBefore(CreativeModeTabs.COMBAT, stack -> stack.m_41720_().canEquip(stack, EquipmentSlot.HEAD, null), DUMMY_ITEM.get()));
    }
}
