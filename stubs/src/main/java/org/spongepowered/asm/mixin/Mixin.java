// Mixin stand-in.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
    Class<?>[] value();

    boolean remap() default true;
}
