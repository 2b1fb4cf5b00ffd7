/*
 * Logs a consent form error with its code and message when one is given, then refreshes the
 * activity's ad state in every case, so a null error triggers the same refresh as a real one.
 */
package app.ads;

import android.util.Log;

import com.selvalio.android.MainActivity;

import consent.FormError;

import java.util.Arrays;

public final class ConsentErrorHandler {
    public final MainActivity activity;

    public ConsentErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentError(FormError formError) {
        int i = MainActivity.firstMenuIdBase;
        MainActivity mainActivity = this.activity;
        if (formError != null) {
            Log.w("MainActivity", String.format("Ad: consentInformation error %s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.code), formError.message}, 2)));
        }
        mainActivity.refreshAdState();
    }
}
