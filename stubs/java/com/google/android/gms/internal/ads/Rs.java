// Stand-in for the mobile ads SDK's mediation event forwarder (not served here): D is the remote
// listener, E the adapter's configuration, F the native ad mapper. No mediation adapter exists in
// the stand-in, so none is made.
package com.google.android.gms.internal.ads;

import admob.AdError;
import com.google.ads.mediation.a_2;
import mediation.AdBridgeHolder;

public final class Rs implements AdBridgeHolder {
    public yc D;
    public a_2 E;
    public Kw F;

    public void m(AdError error) {
    }
}
