/*
 * Wraps another supplier, rejecting a null delegate when constructed and forwarding each get call
 * to it unchanged, so every registration method returns one shared type.
 */
package org.hp.target_dummy_dependency_fix.compat.misc;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegSupplier<T> implements Supplier<T> {
    private final Supplier<T> delegate;

    public RegSupplier(Supplier<T> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}
