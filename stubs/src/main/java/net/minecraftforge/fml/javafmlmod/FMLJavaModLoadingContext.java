// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    public static FMLJavaModLoadingContext get() { return (FMLJavaModLoadingContext) active; }
    public IEventBus getModEventBus() { return this; }
}
