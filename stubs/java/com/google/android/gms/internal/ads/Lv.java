// Stand-in for the mobile ads SDK's latency callback (ads SDK, not served here) that the app's
// web message listener (app.webkit.compat.MultiTypeHandler) declares: g reports a step's latency
// with a detail, j without, each from the step's start time in milliseconds. Ads never fill, so the
// SDK never calls through it.
package com.google.android.gms.internal.ads;

public interface Lv {
    void g(int code, long startMillis, String detail);

    void j(int code, long startMillis);
}
