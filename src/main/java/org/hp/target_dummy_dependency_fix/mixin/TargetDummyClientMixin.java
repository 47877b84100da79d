package org.hp.target_dummy_dependency_fix.mixin;

import net.mehvahdjukaar.dummmmmmy.DummmmmmyClient;
import net.mehvahdjukaar.dummmmmmy.client.TargetDummyRenderer;

import org.spongepowered.asm.mixin.Mixin;

// Declares no members; only names the client-side target classes
@Mixin(
        value = {DummmmmmyClient.class, TargetDummyRenderer.class},
        remap = false
)
public abstract class TargetDummyClientMixin {
}
