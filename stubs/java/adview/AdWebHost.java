// Stand-in for the mobile ads SDK's ad web view host (not served here). It never loads or shows an
// ad: it only keeps the listener, the base URL and the height that the web view client reports.
package adview;

import android.content.Context;

import adclient.RemoteAdListener;

public class AdWebHost {
    public final Context context;
    public RemoteAdListener adListener;
    private final String baseUrl;
    private int adHeight;

    public AdWebHost(Context context, String baseUrl, RemoteAdListener adListener) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.adListener = adListener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAdHeight(int height) {
        adHeight = height;
    }

    public int getAdHeight() {
        return adHeight;
    }
}
