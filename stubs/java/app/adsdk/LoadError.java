// Stand-in for the mobile ads SDK's LoadAdError as the app-open ad code names it (not served here).
package app.adsdk;

public final class LoadError {
    /** The SDK's code for a request that got no ad. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
