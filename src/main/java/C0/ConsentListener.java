package C0;

import app.ads.ConsentErrorHandler;

import com.selvalio.android.MainActivity;

import consent.OnConsentInfoUpdateSuccessListener;
import consent.UserMessagingPlatform;

/**
 * The consent info update's success listener: it shows the consent form where one is required, and
 * the form's end goes to ConsentErrorHandler, which refreshes the ad state.
 */
public final class ConsentListener implements OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public final int kind;

    public ConsentListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentErrorHandler(this.activity)::onConsentError);
    }
}
