/*
 * Declares the class as a Forge mod entry point under the id held in MOD_ID.
 */
package org.hp.target_dummy_dependency_fix;

import net.minecraftforge.fml.common.Mod;

@Mod(TargetDummyDependencyFix.MOD_ID)
public final class TargetDummyDependencyFix {
    public static final String MOD_ID = "target_dummy_dependency_fix";
}
