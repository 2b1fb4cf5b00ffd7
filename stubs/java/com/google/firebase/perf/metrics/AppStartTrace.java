// Stand-in for Firebase Performance's app start trace (com.google.firebase:firebase-perf, not served
// here). It measures nothing: K is the first activity's resume time (never set), T marks a start
// from the background, D is the transport that would send metrics and only logs.
package com.google.firebase.perf.metrics;

import android.util.Log;

public final class AppStartTrace {
    public Object K;
    public boolean T;
    public final Transport D = new Transport();

    public static final class Transport {
        public void c(Object metric, Object processState) {
            Log.d("FirebasePerformance", "metric not sent: " + metric);
        }
    }
}
