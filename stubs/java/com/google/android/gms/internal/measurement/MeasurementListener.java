// Stand-in for Firebase Analytics' wrapper of an app event listener (measurement SDK, not served here).
// Analytics records nothing, so no event is ever delivered to the wrapped listener.
package com.google.android.gms.internal.measurement;

public final class MeasurementListener {
    public final Object listener;

    public MeasurementListener(Object listener) {
        this.listener = listener;
    }
}
