package app.ads;

import functions.Function0;

/**
 * Stateless and shared through INSTANCE. get always returns Boolean.FALSE.
 */
public final class FalseSupplier implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
