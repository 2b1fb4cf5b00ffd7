// Stand-in for Google Play services' GoogleApi.Settings (play-services-base, not served here): the
// looper that a client's results are posted on; DEFAULT uses the main looper.
package api;

import android.os.Looper;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
