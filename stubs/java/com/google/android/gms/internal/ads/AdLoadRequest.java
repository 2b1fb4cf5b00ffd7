// Stand-in for the mobile ads SDK's ad load request (not served here): whether it was preloaded and
// the request it carries.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestData;

public final class AdLoadRequest {
    public final boolean preloaded;
    public final AdRequestData request;

    public AdLoadRequest(boolean preloaded, AdRequestData request) {
        this.preloaded = preloaded;
        this.request = request;
    }
}
