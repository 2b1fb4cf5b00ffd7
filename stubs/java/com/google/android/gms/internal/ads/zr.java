// Stand-in for one of the mobile ads SDK's request signal sources (ads SDK, not served here): its id.
package com.google.android.gms.internal.ads;

public interface zr {
    int d();
}
