/*
 * Holds the built Forge spec that buildAndRegister returns; loadFromFile has an empty body, so
 * loading is left to Forge.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ConfigSpec {
    private final ForgeConfigSpec delegate;

    ConfigSpec(ForgeConfigSpec delegate) {
        this.delegate = delegate;
    }

    public void loadFromFile() {
    }
}
