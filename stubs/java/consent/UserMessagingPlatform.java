// Stand-in for the User Messaging Platform's entry point (consent SDK, not served here). No consent
// form is ever required, so none is shown: the listener hears at once that the form is done, with no
// error.
package consent;

import android.app.Activity;

public final class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
