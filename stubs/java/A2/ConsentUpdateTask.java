// Stand-in for the User Messaging Platform's consent info update request (consent SDK, not served
// here). There is no consent server: the answer is that no consent form is required, and the success
// listener hears of it on the main thread.
package A2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.ConsentClient;

import C6.ConsentParams;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentClient client;
    private final OnConsentInfoUpdateSuccessListener onSuccess;

    public ConsentUpdateTask(ConsentClient client, Activity activity, ConsentParams params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure,
            int kind, boolean unused) {
        this.client = client;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        client.consentNotRequired();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
