// Stand-in for the mobile ads SDK's page content hash provider (not served here): off, so no content
// is fetched for ads.
package adcontent;

import com.google.android.gms.internal.ads.D7_2;

public final class ContentHashProvider {
    public boolean enabled;
    public final Object lock = new Object();
    public D7_2 fetcher;

    public boolean isHashed() {
        return false;
    }

    public boolean isVerified() {
        return false;
    }
}
