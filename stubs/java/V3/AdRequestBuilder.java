// Stand-in for the mobile ads SDK's AdRequest.Builder (not served here). The int is the builder's
// construction flags as the app passes them; the stand-in ignores it.
package V3;

public final class AdRequestBuilder {
    public AdRequestBuilder(int flags) {
    }
}
