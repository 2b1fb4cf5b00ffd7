package app.ads;

import kotlin.jvm.functions.Function0;

/**
 * Stateless and shared through INSTANCE. invoke always returns Boolean.FALSE.
 */
public final class FalseSupplier implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
