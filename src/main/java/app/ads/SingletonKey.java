/*
 * Key provider whose key is always FalseSupplier.INSTANCE, so any two SingletonKey objects are
 * equal and share one hash code.
 */
package app.ads;

import core.KeyType;

import jvm.KeyProvider;

public final class SingletonKey implements KeyProvider {
    @Override
    public final KeyType getKey() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof already rejects null, and the key comparison holds for every other
        // SingletonKey.
        if (other instanceof SingletonKey && other != null) {
            return FalseSupplier.INSTANCE.equals(((KeyProvider) other).getKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
