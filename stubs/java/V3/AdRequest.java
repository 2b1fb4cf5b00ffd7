// Stand-in for the mobile ads SDK's AdRequest (Google Mobile Ads, not served here). It carries nothing.
package V3;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
