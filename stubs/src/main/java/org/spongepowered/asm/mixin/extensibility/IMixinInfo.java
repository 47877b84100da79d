// Mixin stand-in.
package org.spongepowered.asm.mixin.extensibility;

public interface IMixinInfo {}
