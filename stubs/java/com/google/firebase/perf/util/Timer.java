// Stand-in for Firebase Performance's Timer (com.google.firebase:firebase-perf, not served here): a
// start time in microseconds.
package com.google.firebase.perf.util;

public final class Timer {
    public final long startMicros;

    public Timer() {
        this.startMicros = System.currentTimeMillis() * 1000L;
    }

    public long durationUntil(Timer end) {
        return end.startMicros - startMicros;
    }
}
