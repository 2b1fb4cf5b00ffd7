// Stand-in for one of the mobile ads SDK's feature flags (not served here): a flag with its default.
package com.google.android.gms.internal.ads;

public final class i9 {
    public final Object defaultValue;

    public i9(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
