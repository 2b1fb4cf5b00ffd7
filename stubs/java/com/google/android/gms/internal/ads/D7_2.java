// Stand-in for the mobile ads SDK's page content fetcher thread (not served here): C says whether it
// was started, E is its lock. Ads never fill, so it fetches nothing and ends at once.
package com.google.android.gms.internal.ads;

public final class D7_2 extends Thread {
    public boolean C;
    public final Object E = new Object();

    @Override
    public void run() {
    }
}
