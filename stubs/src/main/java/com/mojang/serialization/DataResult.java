// DFU stand-in.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record DataResult<R>(Optional<R> result) {
    static <R> DataResult<R> of(Supplier<R> work) {
        try {
            return new DataResult<>(Optional.of(work.get()));
        } catch (RuntimeException e) {
            // The failure carries no message, unlike DFU.
            return new DataResult<>(Optional.empty());
        }
    }
}
