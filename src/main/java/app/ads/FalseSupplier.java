package app.ads;

import kotlin.jvm.functions.Function0;

import core.KeyType;

/**
 * Stateless and shared through INSTANCE. invoke always returns Boolean.FALSE.
 * INSTANCE is also the one key that every SingletonKey hands out.
 */
public final class FalseSupplier implements Function0, KeyType {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
