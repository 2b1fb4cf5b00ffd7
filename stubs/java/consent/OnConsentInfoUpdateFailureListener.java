// Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener (not served here).
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
