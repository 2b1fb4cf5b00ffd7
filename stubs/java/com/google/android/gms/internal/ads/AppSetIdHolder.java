// Stand-in for the mobile ads SDK's holder of the app set ID client (ads SDK, not served here): it keeps
// the client that the app set ID task is asked again from.
package com.google.android.gms.internal.ads;

public final class AppSetIdHolder {
    public final Object client;

    public AppSetIdHolder(Object client) {
        this.client = client;
    }
}
