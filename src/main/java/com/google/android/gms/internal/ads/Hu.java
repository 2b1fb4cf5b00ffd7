package com.google.android.gms.internal.ads;

/** Holds the object a background job works on (F): a WakeLockHolder or WifiLockHolder for TaskRunner kinds 14 and 16. */
public final class Hu {
    public final Object F;

    public Hu(Object f) {
        this.F = f;
    }
}
