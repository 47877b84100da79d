// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.configs;

import java.util.*;
import java.util.function.*;
import net.mehvahdjukaar.dummmmmmy.*;
import net.mehvahdjukaar.moonlight.api.platform.configs.*;

public class CommonConfigs {
    public static Supplier<List<String>> DAMAGE_NUMBER_MOBS;

    public static void init() {
        ConfigBuilder builder = ConfigBuilder.create(Dummmmmmy.res("common"), ConfigType.COMMON).push("general");
        DAMAGE_NUMBER_MOBS = builder.comment("Mobs that show damage numbers").define("damage_number_mobs", List.of("dummmmmmy:target_dummy"));
        builder.define("reset_ticks", 40, 1, 200);
        builder.define("decorative", false);
        builder.pop().buildAndRegister();
    }
}
