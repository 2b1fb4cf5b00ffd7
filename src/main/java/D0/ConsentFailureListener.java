package D0;

import android.util.Log;

import consent.FormError;
import consent.OnConsentInfoUpdateFailureListener;

/**
 * The consent info update's failure listener: the error is logged and ads stay off.
 */
public final class ConsentFailureListener implements OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("MainActivity", "Ad: consentInformation update error " + formError.code + ": " + formError.message);
    }
}
