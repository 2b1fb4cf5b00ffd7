// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener (not served here).
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
}
