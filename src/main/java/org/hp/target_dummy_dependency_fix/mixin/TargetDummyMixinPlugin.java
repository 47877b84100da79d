/*
 * Does all its work in preApply, which runs before a mixin is applied to a target. The target node
 * is replayed through ASM's ClassRemapper into a fresh node. Each public ClassNode field of that
 * copy is then set back on the node that was handed in. The other hooks accept every mixin and
 * supply no refmap or extra mixins.
 */
package org.hp.target_dummy_dependency_fix.mixin;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

// Rewrites each targeted class's references to the library's API onto the same names under compat/.
public final class TargetDummyMixinPlugin implements IMixinConfigPlugin {
    private static final String LIBRARY = "net/mehvahdjukaar/moonlight/api/";
    private static final String COMPAT = "org/hp/target_dummy_dependency_fix/compat/";

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
        // ClassRemapper only forwards renamed events to another visitor, so its output needs a
        // node of its own.
        ClassNode remapped = new ClassNode();
        targetClass.accept(new ClassRemapper(remapped, new Remapper() {
            @Override
            public String map(String internalName) {
                // LIBRARY ends in a slash, so only whole package prefixes match. For example,
                // net/mehvahdjukaar/moonlight/api/platform/PlatHelper becomes
                // org/hp/target_dummy_dependency_fix/compat/platform/PlatHelper, while any other
                // name passes through unchanged.
                return internalName.startsWith(LIBRARY) ? COMPAT + internalName.substring(LIBRARY.length()) : internalName;
            }
        }));
        // The node handed in is the one defined.
        try {
            // getFields gives public fields only, and for ClassNode these hold its class data. The
            // lists are shared with the copy, not duplicated.
            for (Field field : ClassNode.class.getFields()) {
                field.set(targetClass, field.get(remapped));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
