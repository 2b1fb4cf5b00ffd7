// Stand-in for the measurement SDK's consent types (Google Analytics for Firebase, not served here).
package app.measurement;

public enum ConsentKind {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
