// DFU stand-in.
package com.mojang.serialization;

/**
 * Holds no operations here, unlike DataFixerUpper's JsonOps, which implements DynamicOps over Gson
 * trees.
 */
public class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();
}
