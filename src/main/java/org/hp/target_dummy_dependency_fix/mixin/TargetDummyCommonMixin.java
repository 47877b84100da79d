package org.hp.target_dummy_dependency_fix.mixin;

import net.mehvahdjukaar.dummmmmmy.Dummmmmmy;
import net.mehvahdjukaar.dummmmmmy.common.ModEvents;
import net.mehvahdjukaar.dummmmmmy.common.TargetDummyEntity;
import net.mehvahdjukaar.dummmmmmy.configs.ClientConfigs;
import net.mehvahdjukaar.dummmmmmy.configs.CommonConfigs;
import net.mehvahdjukaar.dummmmmmy.network.ClientBoundDamageNumberMessage;
import net.mehvahdjukaar.dummmmmmy.network.ClientBoundUpdateAnimationMessage;
import net.mehvahdjukaar.dummmmmmy.network.NetworkHandler;

import org.spongepowered.asm.mixin.Mixin;

// Declares no members; only names the common target classes
@Mixin(
        value = {
                Dummmmmmy.class,
                CommonConfigs.class,
                ClientConfigs.class,
                ModEvents.class,
                TargetDummyEntity.class,
                NetworkHandler.class,
                ClientBoundDamageNumberMessage.class,
                ClientBoundUpdateAnimationMessage.class
        },
        remap = false
)
public abstract class TargetDummyCommonMixin {
}
