// Stand-in for the User Messaging Platform's consent form controller (consent SDK, not served here).
// No consent form is ever required: a consent:// message from a page only makes a log line, and
// errors go to errorListener.
package consent;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.k_2;

public final class ConsentFormController {
    public final k_2 errorListener;

    public ConsentFormController(k_2 errorListener) {
        this.errorListener = errorListener;
    }

    public void handleUrl(String url) {
        Log.d("UserMessagingPlatform", "Consent form message ignored (no form is required): " + url);
    }
}
