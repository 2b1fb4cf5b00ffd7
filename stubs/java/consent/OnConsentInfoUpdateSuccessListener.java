// Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener (not served here).
package consent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
