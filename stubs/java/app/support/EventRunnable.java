// Stand-in for the mobile ads SDK's event logging step (ads SDK, not served here), built by kind like
// the app's merged classes (SupportUtils.logEvent builds kind 23). Event logging is off (see Flags), so
// it never runs; if it did, the sink sends nowhere and the event is written to the log.
package app.support;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.EventSink;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final EventSink sink;
    public final String name;
    public final Pair[] params;

    public EventRunnable(int kind, EventSink sink, String name, Pair[] params) {
        this.kind = kind;
        this.sink = sink;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        StringBuilder sb = new StringBuilder(name);
        for (Pair pair : params) {
            sb.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", sb.toString());
    }
}
