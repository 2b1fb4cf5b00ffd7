// Stand-in for a mobile ads SDK flag (not served here): its default value.
package com.google.android.gms.internal.ads;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
