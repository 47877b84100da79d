/*
 * Maps the two config kinds onto Forge's types: CLIENT goes to CLIENT, and every other constant
 * goes to COMMON.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.configs;

import net.minecraftforge.fml.config.ModConfig;

public enum ConfigType {
    COMMON,
    CLIENT;

    public ModConfig.Type toForgeType() {
        return this == CLIENT ? ModConfig.Type.CLIENT : ModConfig.Type.COMMON;
    }
}
