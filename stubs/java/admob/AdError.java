// Stand-in for the mobile ads SDK's AdError / LoadAdError (not served here).
package admob;

public class AdError {
    /** The SDK's code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static AdError noFill() {
        return new AdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
