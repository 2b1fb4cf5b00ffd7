// Stand-in for the mobile ads SDK's mediation adapter start-up (ads SDK, not served here). Ads never fill
// and no adapter starts: an adapter's outcome and its latency only become log lines, and its status goes
// to p.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class vn {
    /** Adapter events as the SDK's event log sees them. */
    public static final class EventLog {
        public void c(String adapter, String event) {
            Log.d("Ads", "adapter " + adapter + ": " + event);
        }
    }

    /** Adapter events as the SDK's diagnostics see them. */
    public static final class Diagnostics {
        public void s(String adapter, String event) {
            Log.d("Ads", "adapter " + adapter + " diagnostics: " + event);
        }
    }

    public final EventLog l = new EventLog();
    public final Diagnostics o = new Diagnostics();
    public final It p = new It();

    public void d(String adapter, int latencyMillis, String description, boolean ready) {
        Log.i("Ads", "adapter " + adapter + " after " + latencyMillis + " ms: " + description + (ready ? " (ready)" : ""));
    }
}
