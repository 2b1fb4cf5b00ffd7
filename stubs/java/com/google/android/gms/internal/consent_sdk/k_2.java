// Stand-in for the User Messaging Platform's consent form load callback (consent SDK, not served
// here): b hands a form error on to the app's listener as a FormError.
package com.google.android.gms.internal.consent_sdk;

import consent.FormError;
import consent.OnConsentFormDismissedListener;

public final class k_2 {
    private final OnConsentFormDismissedListener listener;

    public k_2(OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    public void b(zzg error) {
        listener.onConsentFormDismissed(new FormError(error.code, error.getMessage()));
    }
}
