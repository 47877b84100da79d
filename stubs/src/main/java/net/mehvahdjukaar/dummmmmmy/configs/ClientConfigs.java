// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.configs;

import java.util.*;
import java.util.function.*;
import com.mojang.serialization.*;
import net.mehvahdjukaar.dummmmmmy.*;
import net.mehvahdjukaar.moonlight.api.platform.configs.*;
import net.mehvahdjukaar.moonlight.api.util.math.*;

public class ClientConfigs {
    public static Supplier<Double> NUMBER_SCALE;
    public static Supplier<Map<String, Integer>> DAMAGE_COLORS;

    public static void init() {
        ConfigBuilder builder = ConfigBuilder.create(Dummmmmmy.res("client"), ConfigType.CLIENT).push("damage_numbers");
        builder.define("display_mode", DisplayMode.NUMBERS);
        NUMBER_SCALE = builder.define("scale", 1.0, 0.1, 5.0);
        DAMAGE_COLORS = builder.defineObject("colors", () -> Map.of("minecraft:generic", 0xFFFFFF), Codec.unboundedMap(Codec.STRING, ColorUtils.CODEC));
        builder.pop().buildAndRegister();
    }

    public enum DisplayMode { NUMBERS, NONE }
}
