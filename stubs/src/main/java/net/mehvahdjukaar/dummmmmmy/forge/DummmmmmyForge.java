// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.forge;

import net.mehvahdjukaar.dummmmmmy.*;
import net.minecraftforge.fml.common.*;

@Mod(Dummmmmmy.MOD_ID)
public class DummmmmmyForge {
    public DummmmmmyForge() { Dummmmmmy.init(); }
}
